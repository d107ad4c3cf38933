/* Stand-in for AndEngine (GLES2) ScaleParticleModifier. */
package org.andengine.entity.particle.modifier;

import org.andengine.entity.IEntity;

public class ScaleParticleModifier<T extends IEntity> implements IParticleModifier<T> {
	public ScaleParticleModifier(float pFromTime, float pToTime, float pFromScale, float pToScale) {
		// Nothing is simulated, so the times and scales are not kept.
	}
}
