/* Stand-in for AndEngine (GLES2): no OpenGL, so there are no vertex buffers to manage. */
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager {
}
