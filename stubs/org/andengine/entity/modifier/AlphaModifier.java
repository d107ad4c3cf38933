/* Stand-in for AndEngine (GLES2) AlphaModifier. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * Lacks the ease-function constructors of AndEngine's AlphaModifier, so it is always linear.
 */
public class AlphaModifier extends EntityModifier {
	public AlphaModifier(float pDuration, float pFromAlpha, float pToAlpha) {
		this(pDuration, pFromAlpha, pToAlpha, null);
	}

	public AlphaModifier(float pDuration, float pFromAlpha, float pToAlpha, IEntityModifierListener pListener) {
		super(pDuration, pFromAlpha, pToAlpha, 0, 0, null, pListener);
	}

	@Override
	protected void onSetValues(IEntity pEntity, float pAlpha, float pUnused) {
		pEntity.setAlpha(pAlpha);
	}
}
