/* Stand-in for AndEngine (GLES2) ZoomCamera. */
package org.andengine.engine.camera;

public class ZoomCamera extends Camera {
	private boolean mBoundsEnabled;

	public ZoomCamera(float pX, float pY, float pWidth, float pHeight) {
		super(pX, pY, pWidth, pHeight);
	}

	public void setBoundsEnabled(boolean pBoundsEnabled) { mBoundsEnabled = pBoundsEnabled; }
}
