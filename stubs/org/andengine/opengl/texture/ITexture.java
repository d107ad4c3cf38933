/* Stand-in for AndEngine (GLES2): no OpenGL; a texture is a size, loaded into the TextureManager. */
package org.andengine.opengl.texture;

public interface ITexture {
	public int getWidth();
	public int getHeight();
	public void load();
}
