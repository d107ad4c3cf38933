/* Stand-in for AndEngine (GLES2) BatchedSpriteParticleSystem: nothing simulated. */
package org.andengine.entity.particle;

import org.andengine.entity.Entity;
import org.andengine.entity.particle.emitter.IParticleEmitter;
import org.andengine.entity.particle.initializer.IParticleInitializer;
import org.andengine.entity.particle.modifier.IParticleModifier;
import org.andengine.entity.sprite.UncoloredSprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class BatchedSpriteParticleSystem extends Entity {
	private final IParticleEmitter mParticleEmitter;

	public BatchedSpriteParticleSystem(IParticleEmitter pParticleEmitter, float pRateMinimum, float pRateMaximum, int pParticlesMaximum, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		// Nothing is simulated, so only the emitter is kept.
		mParticleEmitter = pParticleEmitter;
	}

	public IParticleEmitter getParticleEmitter() { return mParticleEmitter; }

	public void setParticlesSpawnEnabled(boolean pParticlesSpawnEnabled) {
		// Nothing is simulated, so nothing spawns.
	}

	public void addParticleInitializer(IParticleInitializer<UncoloredSprite> pParticleInitializer) {
		// Nothing is simulated, so the initializer is not kept.
	}

	public void addParticleModifier(IParticleModifier<UncoloredSprite> pParticleModifier) {
		// Nothing is simulated, so the modifier is not kept.
	}
}
