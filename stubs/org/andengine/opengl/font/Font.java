/* Stand-in for AndEngine (GLES2): no glyphs are drawn; a font keeps its texture, typeface, size and colour. */
package org.andengine.opengl.font;

import android.graphics.Typeface;

import org.andengine.opengl.texture.ITexture;

public class Font {
	private final ITexture mTexture;
	private final Typeface mTypeface;
	private final float mSize;
	private final int mColor;

	public Font(ITexture pTexture, Typeface pTypeface, float pSize, int pColor) {
		mTexture = pTexture;
		mTypeface = pTypeface;
		mSize = pSize;
		mColor = pColor;
	}

	public void load() {
		mTexture.load();
	}
}
