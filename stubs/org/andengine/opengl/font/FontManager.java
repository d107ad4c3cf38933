/* Stand-in for AndEngine (GLES2): no OpenGL, so there are no glyph textures to manage. */
package org.andengine.opengl.font;

public class FontManager {
}
