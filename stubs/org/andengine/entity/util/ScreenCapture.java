/* Stand-in for AndEngine (GLES2) ScreenCapture: no renderer, writes a blank PNG. */
package org.andengine.entity.util;

import android.graphics.Bitmap;

import java.io.FileOutputStream;
import java.io.IOException;

import org.andengine.entity.Entity;

public class ScreenCapture extends Entity {
	private int mCaptureWidth, mCaptureHeight;
	private String mFilePath;
	private IScreenCaptureCallback mScreenCaptureCallback;

	public void capture(int pCaptureWidth, int pCaptureHeight, String pFilePath, IScreenCaptureCallback pScreenCaptureCallback) {
		mCaptureWidth = pCaptureWidth;
		mCaptureHeight = pCaptureHeight;
		mFilePath = pFilePath;
		mScreenCaptureCallback = pScreenCaptureCallback;
	}

	/** On the update after capture(): a blank bitmap of the asked size as PNG at the path, then the callback. */
	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		IScreenCaptureCallback callback = mScreenCaptureCallback;
		if (callback != null) {
			mScreenCaptureCallback = null;
			try (FileOutputStream out = new FileOutputStream(mFilePath)) {
				Bitmap.createBitmap(mCaptureWidth, mCaptureHeight, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
			} catch (IOException e) {
				callback.onScreenCaptureFailed(mFilePath, e);
				callback = null;
			}
			if (callback != null) {
				callback.onScreenCaptured(mFilePath);
			}
		}
		super.onManagedUpdate(pSecondsElapsed);
	}

	public interface IScreenCaptureCallback {
		public void onScreenCaptured(String pFilePath);
		public void onScreenCaptureFailed(String pFilePath, Exception pException);
	}
}
