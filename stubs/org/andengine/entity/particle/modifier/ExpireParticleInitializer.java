/* Stand-in for AndEngine (GLES2) ExpireParticleInitializer. */
package org.andengine.entity.particle.modifier;

import org.andengine.entity.IEntity;
import org.andengine.entity.particle.initializer.IParticleInitializer;

public class ExpireParticleInitializer<T extends IEntity> implements IParticleInitializer<T> {
	public ExpireParticleInitializer(float pLifeTime) {
		// Nothing is simulated, so the life time is not kept.
	}

	public void setLifeTime(float pLifeTime) {
		// Nothing is simulated, so the life time is not kept.
	}
}
