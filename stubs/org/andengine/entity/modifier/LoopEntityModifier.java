/* Stand-in for AndEngine (GLES2) LoopEntityModifier. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * Always loops without end, whereas AndEngine's LoopEntityModifier also takes a loop count and a
 * loop listener.
 */
public class LoopEntityModifier implements IEntityModifier {
	private final IEntityModifier mModifier;

	public LoopEntityModifier(IEntityModifier pModifier) {
		mModifier = pModifier;
	}

	@Override
	public float onUpdate(float pSecondsElapsed, IEntity pEntity) {
		float secondsUsed = 0;
		while (secondsUsed < pSecondsElapsed) {
			secondsUsed += mModifier.onUpdate(pSecondsElapsed - secondsUsed, pEntity);
			if (!mModifier.isFinished()) {
				break;
			}
			mModifier.reset();
		}
		return pSecondsElapsed;
	}

	@Override
	public boolean isFinished() { return false; }

	@Override
	public void reset() { mModifier.reset(); }
}
