/* Stand-in for AndEngine (GLES2) IParticleModifier. */
package org.andengine.entity.particle.modifier;

import org.andengine.entity.IEntity;
import org.andengine.entity.particle.initializer.IParticleInitializer;

/**
 * Declares no onUpdateParticle, unlike AndEngine's.
 */
public interface IParticleModifier<T extends IEntity> extends IParticleInitializer<T> {
}
