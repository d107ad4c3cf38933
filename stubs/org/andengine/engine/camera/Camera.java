/* Stand-in for AndEngine (GLES2) Camera. */
package org.andengine.engine.camera;

import org.andengine.engine.camera.hud.HUD;

public class Camera {
	protected final float mWidth, mHeight;
	private HUD mHUD;

	/**
	 * Only a size; AndEngine's Camera also has a position.
	 */
	public Camera(float pWidth, float pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getWidth() { return mWidth; }
	public float getHeight() { return mHeight; }
	public HUD getHUD() { return mHUD; }
	public void setHUD(HUD pHUD) { mHUD = pHUD; }
	public boolean hasHUD() { return mHUD != null; }
}
