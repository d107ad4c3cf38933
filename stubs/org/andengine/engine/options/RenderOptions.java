/* Stand-in for AndEngine (GLES2) RenderOptions. */
package org.andengine.engine.options;

public class RenderOptions {
	public RenderOptions setDithering(boolean pDithering) {
		// Nothing is rendered, so dithering is not kept.
		return this;
	}
}
