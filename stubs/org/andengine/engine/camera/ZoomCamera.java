/* Stand-in for AndEngine (GLES2) ZoomCamera. */
package org.andengine.engine.camera;

public class ZoomCamera extends Camera {
	public ZoomCamera(float pX, float pY, float pWidth, float pHeight) {
		super(pWidth, pHeight);
	}

	public void setBoundsEnabled(boolean pBoundsEnabled) {
		// Nothing is drawn, so the camera has no bounds to keep.
	}
}
