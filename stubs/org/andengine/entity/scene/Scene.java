/* Stand-in for AndEngine (GLES2) Scene: nothing is drawn. */
package org.andengine.entity.scene;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {
	private final List<ITouchArea> mTouchAreas = new CopyOnWriteArrayList<>();
	/** The area each pointer is bound to until its up or cancel. */
	private final Map<Integer, ITouchArea> mTouchAreaBindings = new HashMap<>();
	private boolean mOnAreaTouchTraversalFrontToBack;
	private boolean mTouchAreaBindingOnActionDownEnabled, mTouchAreaBindingOnActionMoveEnabled;

	public void registerTouchArea(ITouchArea pTouchArea) { mTouchAreas.add(pTouchArea); }
	public boolean unregisterTouchArea(ITouchArea pTouchArea) { return mTouchAreas.remove(pTouchArea); }
	public List<ITouchArea> getTouchAreas() { return mTouchAreas; }

	public void clearTouchAreas() {
		mTouchAreas.clear();
		mTouchAreaBindings.clear();
	}

	/** No child scenes are ever set here, so there is none to clear. */
	public void clearChildScene() {
	}

	/** The last registered area gets the first chance at a touch (the default is the first registered). */
	public void setOnAreaTouchTraversalFrontToBack() { mOnAreaTouchTraversalFrontToBack = true; }

	public void setOnSceneTouchListenerBindingOnActionDownEnabled(boolean pEnabled) {
		// No scene touch listener is ever set, so there is nothing to bind.
	}

	public void setTouchAreaBindingOnActionDownEnabled(boolean pEnabled) { mTouchAreaBindingOnActionDownEnabled = pEnabled; }
	public void setTouchAreaBindingOnActionMoveEnabled(boolean pEnabled) { mTouchAreaBindingOnActionMoveEnabled = pEnabled; }

	/** @return whether a touch area took the event. */
	public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) {
		int pointerID = pSceneTouchEvent.getPointerID();
		float x = pSceneTouchEvent.getX(), y = pSceneTouchEvent.getY();
		ITouchArea bound = pSceneTouchEvent.isActionMove() ? mTouchAreaBindings.get(pointerID) : mTouchAreaBindings.remove(pointerID);
		if (bound != null && !pSceneTouchEvent.isActionDown() && onAreaTouchEvent(pSceneTouchEvent, x, y, bound)) {
			return true;
		}
		Object[] areas = mTouchAreas.toArray();
		for (int i = 0; i < areas.length; i++) {
			ITouchArea area = (ITouchArea) areas[mOnAreaTouchTraversalFrontToBack ? areas.length - 1 - i : i];
			if (area.contains(x, y) && onAreaTouchEvent(pSceneTouchEvent, x, y, area)) {
				if (pSceneTouchEvent.isActionDown() && mTouchAreaBindingOnActionDownEnabled
						|| pSceneTouchEvent.isActionMove() && mTouchAreaBindingOnActionMoveEnabled) {
					mTouchAreaBindings.put(pointerID, area);
				}
				return true;
			}
		}
		return false;
	}

	private static boolean onAreaTouchEvent(TouchEvent pSceneTouchEvent, float pX, float pY, ITouchArea pTouchArea) {
		float[] local = pTouchArea.convertSceneToLocalCoordinates(pX, pY);
		return pTouchArea.onAreaTouched(pSceneTouchEvent, local[0], local[1]);
	}
}
