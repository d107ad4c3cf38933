/* Stand-in for AndEngine (GLES2) IParticleEmitter. */
package org.andengine.entity.particle.emitter;

public interface IParticleEmitter {
}
