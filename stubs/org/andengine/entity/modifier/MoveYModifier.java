/* Stand-in for AndEngine (GLES2) MoveYModifier. */
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.ease.IEaseFunction;

/**
 * Takes no listener, unlike AndEngine's MoveYModifier constructors.
 */
public class MoveYModifier extends EntityModifier {
	public MoveYModifier(float pDuration, float pFromY, float pToY) {
		this(pDuration, pFromY, pToY, null);
	}

	public MoveYModifier(float pDuration, float pFromY, float pToY, IEaseFunction pEaseFunction) {
		super(pDuration, pFromY, pToY, 0, 0, pEaseFunction, null);
	}

	@Override
	protected void onSetValues(IEntity pEntity, float pY, float pUnused) {
		pEntity.setY(pY);
	}
}
