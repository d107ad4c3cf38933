/* Stand-in for AndEngine (GLES2) entity modifiers with a duration. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

/**
 * One class carries both single- and double-value spans. Its one listener is fixed at
 * construction, whereas AndEngine's modifiers let listeners be added and removed later.
 */
public abstract class EntityModifier implements IEntityModifier {
	private final float mDuration, mFromValueA, mToValueA, mFromValueB, mToValueB;
	private final IEaseFunction mEaseFunction;
	private final IEntityModifierListener mListener;
	private float mSecondsElapsed;
	private boolean mStarted, mFinished;

	protected EntityModifier(float pDuration, float pFromValueA, float pToValueA, float pFromValueB, float pToValueB, IEaseFunction pEaseFunction, IEntityModifierListener pListener) {
		mDuration = pDuration;
		mFromValueA = pFromValueA;
		mToValueA = pToValueA;
		mFromValueB = pFromValueB;
		mToValueB = pToValueB;
		mEaseFunction = pEaseFunction;
		mListener = pListener;
	}

	protected abstract void onSetValues(IEntity pEntity, float pValueA, float pValueB);

	/** Starts at the from-values, follows the ease (linear without one), and ends exactly at the to-values. */
	@Override
	public float onUpdate(float pSecondsElapsed, IEntity pEntity) {
		if (mFinished) {
			return 0;
		}
		if (!mStarted) {
			mStarted = true;
			if (mListener != null) {
				mListener.onModifierStarted(this, pEntity);
			}
			onSetValues(pEntity, mFromValueA, mFromValueB);
		}
		float secondsLeft = mDuration - mSecondsElapsed;
		if (pSecondsElapsed >= secondsLeft) {
			mSecondsElapsed = mDuration;
			mFinished = true;
			onSetValues(pEntity, mToValueA, mToValueB);
			if (mListener != null) {
				mListener.onModifierFinished(this, pEntity);
			}
			return secondsLeft;
		}
		mSecondsElapsed += pSecondsElapsed;
		float p = mEaseFunction == null ? mSecondsElapsed / mDuration : mEaseFunction.getPercentage(mSecondsElapsed, mDuration);
		onSetValues(pEntity, mFromValueA + (mToValueA - mFromValueA) * p, mFromValueB + (mToValueB - mFromValueB) * p);
		return pSecondsElapsed;
	}

	@Override
	public boolean isFinished() { return mFinished; }

	@Override
	public void reset() {
		mSecondsElapsed = 0;
		mStarted = mFinished = false;
	}
}
