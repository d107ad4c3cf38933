/* Stand-in for AndEngine (GLES2): no OpenGL; a tiled region is a list of regions on one texture. */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TiledTextureRegion implements ITiledTextureRegion {
	private final ITextureRegion[] mTextureRegions;

	/** The texture is known from each region, so it is not kept here. */
	public TiledTextureRegion(ITexture pTexture, ITextureRegion... pTextureRegions) {
		mTextureRegions = pTextureRegions.clone();
	}

	public ITextureRegion getTextureRegion(int pTileIndex) { return mTextureRegions[pTileIndex]; }
	public int getTileCount() { return mTextureRegions.length; }
	public float getWidth(int pTileIndex) { return mTextureRegions[pTileIndex].getWidth(); }
	public float getHeight(int pTileIndex) { return mTextureRegions[pTileIndex].getHeight(); }
	@Override public float getWidth() { return getWidth(0); }
	@Override public float getHeight() { return getHeight(0); }
}
