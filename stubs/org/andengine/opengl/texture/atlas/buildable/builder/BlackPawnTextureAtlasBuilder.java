/* Stand-in for AndEngine (GLES2): places images in rows (not Black Pawn's tree). */
package org.andengine.opengl.texture.atlas.buildable.builder;

import java.util.List;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;

public class BlackPawnTextureAtlasBuilder<S extends IBitmapTextureAtlasSource, T extends ITexture> implements ITextureAtlasBuilder<S, T> {
	private final int mBorderSpacing, mSourceSpacing, mSourcePadding;

	public BlackPawnTextureAtlasBuilder(int pBorderSpacing, int pSourceSpacing, int pSourcePadding) {
		mBorderSpacing = pBorderSpacing;
		mSourceSpacing = pSourceSpacing;
		mSourcePadding = pSourcePadding;
	}

	@Override
	public void build(T pTextureAtlas, List<S> pSources) throws TextureAtlasBuilderException {
		int maxX = pTextureAtlas.getWidth() - mBorderSpacing, maxY = pTextureAtlas.getHeight() - mBorderSpacing;
		int x = mBorderSpacing, y = mBorderSpacing, rowHeight = 0;
		// Sources are placed in list order, while AndEngine's builder sorts them by size first.
		for(S source : pSources) {
			int w = source.getTextureWidth() + 2 * mSourcePadding, h = source.getTextureHeight() + 2 * mSourcePadding;
			if(x + w > maxX && x > mBorderSpacing) {
				x = mBorderSpacing;
				y += rowHeight + mSourceSpacing;
				rowHeight = 0;
			}
			if(x + w > maxX || y + h > maxY) {
				throw new TextureAtlasBuilderException("'" + source + "' does not fit the atlas.");
			}
			source.setTexturePosition(x + mSourcePadding, y + mSourcePadding);
			x += w + mSourceSpacing;
			rowHeight = Math.max(rowHeight, h);
		}
	}
}
