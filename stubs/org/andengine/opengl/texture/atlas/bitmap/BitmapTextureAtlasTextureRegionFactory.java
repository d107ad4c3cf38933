/* Stand-in for AndEngine (GLES2): regions sized by their PNG asset's header; nothing decoded. */
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.DataInputStream;
import java.io.IOException;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

public class BitmapTextureAtlasTextureRegionFactory {
	public static TextureRegion createFromAsset(BitmapTextureAtlas pAtlas, Context pContext, String pAssetPath, int pTextureX, int pTextureY) {
		int[] size = getImageSize(pContext.getAssets(), pAssetPath, pAtlas, pTextureX, pTextureY);
		return new TextureRegion(pAtlas, pTextureX, pTextureY, size[0], size[1]);
	}

	/** The region is placed when the atlas is built. */
	public static TextureRegion createFromAsset(BuildableBitmapTextureAtlas pAtlas, Context pContext, String pAssetPath) {
		int[] size = getImageSize(pContext.getAssets(), pAssetPath, null, 0, 0);
		TextureRegion region = new TextureRegion(pAtlas, 0, 0, size[0], size[1]);
		pAtlas.addTextureAtlasSource(new IBitmapTextureAtlasSource() {
			@Override public int getTextureWidth() { return size[0]; }
			@Override public int getTextureHeight() { return size[1]; }
			@Override public void setTexturePosition(int pX, int pY) { region.setTexturePosition(pX, pY); }
			@Override public String toString() { return pAssetPath; }
		});
		return region;
	}

	/** Splits the image into pTileColumns x pTileRows equal tiles, row by row. */
	public static TiledTextureRegion createTiledFromAsset(BitmapTextureAtlas pAtlas, Context pContext, String pAssetPath, int pTextureX, int pTextureY, int pTileColumns, int pTileRows) {
		int[] size = getImageSize(pContext.getAssets(), pAssetPath, pAtlas, pTextureX, pTextureY);
		float tileWidth = (float) size[0] / pTileColumns, tileHeight = (float) size[1] / pTileRows;
		TextureRegion[] tiles = new TextureRegion[pTileColumns * pTileRows];
		for(int i = 0; i < tiles.length; i++) {
			// Tile sizes stay fractional, so 100 pixels in 3 columns gives tiles about 33.33 wide,
			// where AndEngine divides in integers and gets 33.
			tiles[i] = new TextureRegion(pAtlas, pTextureX + (i % pTileColumns) * tileWidth, pTextureY + (i / pTileColumns) * tileHeight, tileWidth, tileHeight);
		}
		return new TiledTextureRegion(pAtlas, tiles);
	}

	/** A PNG asset's size from its header; refused if missing, or not fitting pTexture (if given) at pTextureX/Y. */
	public static int[] getImageSize(AssetManager pAssetManager, String pAssetPath, ITexture pTexture, int pTextureX, int pTextureY) {
		int width, height;
		try(DataInputStream in = new DataInputStream(pAssetManager.open(pAssetPath))) {
			in.skipBytes(12);
			// Only PNG assets are accepted, while AndEngine decodes any format that BitmapFactory
			// reads, such as JPEG.
			if(in.readInt() != 0x49484452) { // "IHDR"
				throw new IOException("Not a PNG image");
			}
			width = in.readInt();
			height = in.readInt();
		} catch (IOException e) {
			throw new IllegalArgumentException("Failed loading image asset: '" + pAssetPath + "'", e);
		}
		if(pTexture != null && (pTextureX < 0 || pTextureY < 0 || pTextureX + width > pTexture.getWidth() || pTextureY + height > pTexture.getHeight())) {
			throw new IllegalArgumentException("Image '" + pAssetPath + "' does not fit its texture.");
		}
		return new int[] { width, height };
	}
}
