/* Stand-in for AndEngine (GLES2): no OpenGL; a region only keeps its place and size. */
package org.andengine.opengl.texture.region;

public interface ITextureRegion {
	public float getWidth();
	public float getHeight();
}
