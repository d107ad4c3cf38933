/* Stand-in for AndEngine (GLES2): no OpenGL; a tiled region is a list of regions. */
package org.andengine.opengl.texture.region;

public interface ITiledTextureRegion extends ITextureRegion {
}
