/* Stand-in for AndEngine (GLES2) RenderSurfaceView: a plain View. */
package org.andengine.opengl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.engine.Engine;

public class RenderSurfaceView extends View {
	private Engine mEngine;

	public RenderSurfaceView(Context pContext, AttributeSet pAttrs) {
		super(pContext, pAttrs);
	}

	/**
	 * Only keeps the engine for touch events, and no GL render thread is started, unlike
	 * AndEngine.
	 */
	public void setRenderer(Engine pEngine) {
		mEngine = pEngine;
	}

	@Override
	public boolean onTouchEvent(MotionEvent pMotionEvent) {
		if (mEngine != null) {
			mEngine.onTouch(this, pMotionEvent);
		}
		return true;
	}
}
