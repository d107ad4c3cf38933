/* Stand-in for AndEngine (GLES2) RotationModifier. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

/**
 * Takes no listener, unlike AndEngine's RotationModifier constructors.
 */
public class RotationModifier extends EntityModifier {
	public RotationModifier(float pDuration, float pFromRotation, float pToRotation) {
		this(pDuration, pFromRotation, pToRotation, null);
	}

	public RotationModifier(float pDuration, float pFromRotation, float pToRotation, IEaseFunction pEaseFunction) {
		super(pDuration, pFromRotation, pToRotation, 0, 0, pEaseFunction, null);
	}

	@Override
	protected void onSetValues(IEntity pEntity, float pRotation, float pUnused) {
		pEntity.setRotation(pRotation);
	}
}
