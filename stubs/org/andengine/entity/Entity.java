/* Stand-in for AndEngine (GLES2) Entity: nothing is drawn. */
package org.andengine.entity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;

public class Entity implements IEntity {
	protected float mX, mY, mWidth, mHeight;
	protected float mScaleX = 1, mScaleY = 1, mRotation, mAlpha = 1;
	protected boolean mVisible = true, mIgnoreUpdate;
	protected Entity mParent;
	private final List<Entity> mChildren = new CopyOnWriteArrayList<>();
	private final List<IUpdateHandler> mUpdateHandlers = new CopyOnWriteArrayList<>();
	private final List<IEntityModifier> mEntityModifiers = new CopyOnWriteArrayList<>();

	public Entity() {
	}

	public Entity(float pX, float pY) {
		mX = pX;
		mY = pY;
	}

	@Override public float getX() { return mX; }
	@Override public float getY() { return mY; }
	@Override public void setX(float pX) { mX = pX; }
	@Override public void setY(float pY) { mY = pY; }
	public void setPosition(float pX, float pY) { mX = pX; mY = pY; }
	public float getScaleX() { return mScaleX; }
	public void setScaleX(float pScaleX) { mScaleX = pScaleX; }
	public void setScale(float pScale) { setScale(pScale, pScale); }
	@Override public void setScale(float pScaleX, float pScaleY) { mScaleX = pScaleX; mScaleY = pScaleY; }
	public float getRotation() { return mRotation; }
	@Override public void setRotation(float pRotation) { mRotation = pRotation; }
	public float getAlpha() { return mAlpha; }
	@Override public void setAlpha(float pAlpha) { mAlpha = pAlpha; }
	public boolean isVisible() { return mVisible; }
	public void setVisible(boolean pVisible) { mVisible = pVisible; }
	public void setIgnoreUpdate(boolean pIgnoreUpdate) { mIgnoreUpdate = pIgnoreUpdate; }

	public void setCullingEnabled(boolean pCullingEnabled) {
		// Nothing is drawn, so there is nothing to cull.
	}

	@Override public IEntity getParent() { return mParent; }
	public boolean hasParent() { return mParent != null; }
	public int getChildCount() { return mChildren.size(); }

	public void attachChild(Entity pEntity) {
		pEntity.mParent = this;
		mChildren.add(pEntity);
	}

	public boolean detachSelf() {
		Entity parent = mParent;
		if (parent == null) {
			return false;
		}
		parent.mChildren.remove(this);
		mParent = null;
		return true;
	}

	public void detachChildren() {
		for (Entity child : mChildren) {
			child.mParent = null;
		}
		mChildren.clear();
	}

	public void registerUpdateHandler(IUpdateHandler pUpdateHandler) { mUpdateHandlers.add(pUpdateHandler); }
	public boolean unregisterUpdateHandler(IUpdateHandler pUpdateHandler) { return mUpdateHandlers.remove(pUpdateHandler); }
	public void clearUpdateHandlers() { mUpdateHandlers.clear(); }
	public void registerEntityModifier(IEntityModifier pEntityModifier) { mEntityModifiers.add(pEntityModifier); }
	public void clearEntityModifiers() { mEntityModifiers.clear(); }

	@Override
	public void onUpdate(float pSecondsElapsed) {
		if (!mIgnoreUpdate) {
			onManagedUpdate(pSecondsElapsed);
		}
	}

	/** Update handlers, then entity modifiers (finished ones are removed), then children; each over a snapshot. */
	protected void onManagedUpdate(float pSecondsElapsed) {
		for (IUpdateHandler handler : mUpdateHandlers) {
			handler.onUpdate(pSecondsElapsed);
		}
		for (IEntityModifier modifier : mEntityModifiers) {
			if (mEntityModifiers.contains(modifier)) {
				modifier.onUpdate(pSecondsElapsed, this);
				if (modifier.isFinished()) {
					mEntityModifiers.remove(modifier);
				}
			}
		}
		for (Entity child : mChildren) {
			child.onUpdate(pSecondsElapsed);
		}
	}

	/** Back to defaults: opaque, unscaled, unrotated, visible, updating, no modifiers. The position is kept. */
	public void reset() {
		mAlpha = 1;
		mScaleX = mScaleY = 1;
		mRotation = 0;
		mVisible = true;
		mIgnoreUpdate = false;
		mEntityModifiers.clear();
	}

	/**
	 * The affine map {a, b, c, d, tx, ty} (x' = a*x + c*y + tx, y' = b*x + d*y + ty) from this entity's
	 * local space to the scene: scale about the centre, rotate about the centre (degrees, clockwise with
	 * y down), translate by the position, then the parent's map.
	 */
	public float[] getLocalToSceneTransformation() {
		double radians = Math.toRadians(mRotation);
		float cos = (float) Math.cos(radians), sin = (float) Math.sin(radians);
		float a = cos * mScaleX, b = sin * mScaleX, c = -sin * mScaleY, d = cos * mScaleY;
		float cx = mWidth / 2, cy = mHeight / 2;
		float[] m = {a, b, c, d, mX + cx - a * cx - c * cy, mY + cy - b * cx - d * cy};
		if (mParent == null) {
			return m;
		}
		float[] p = mParent.getLocalToSceneTransformation();
		return new float[]{p[0] * m[0] + p[2] * m[1], p[1] * m[0] + p[3] * m[1], p[0] * m[2] + p[2] * m[3], p[1] * m[2] + p[3] * m[3],
				p[0] * m[4] + p[2] * m[5] + p[4], p[1] * m[4] + p[3] * m[5] + p[5]};
	}

	/** NaN coordinates when the map has no inverse (a scale of 0 here or above). */
	public float[] convertSceneToLocalCoordinates(float pX, float pY) {
		float[] m = getLocalToSceneTransformation();
		float det = m[0] * m[3] - m[1] * m[2];
		if (det == 0) {
			return new float[]{Float.NaN, Float.NaN};
		}
		float dx = pX - m[4], dy = pY - m[5];
		return new float[]{(m[3] * dx - m[2] * dy) / det, (m[0] * dy - m[1] * dx) / det};
	}
}
