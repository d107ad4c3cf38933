/* Stand-in for AndEngine (GLES2): no bitmaps; a source is an image's size, placed by an atlas builder. */
package org.andengine.opengl.texture.atlas.bitmap.source;

public interface IBitmapTextureAtlasSource {
	public int getTextureWidth();
	public int getTextureHeight();
	public void setTexturePosition(int pTextureX, int pTextureY);
}
