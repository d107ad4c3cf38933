/* Stand-in for AndEngine (GLES2) BatchedSpriteParticleSystem: nothing simulated. */
package org.andengine.entity.particle;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.particle.emitter.IParticleEmitter;
import org.andengine.entity.particle.initializer.IParticleInitializer;
import org.andengine.entity.particle.modifier.IParticleModifier;
import org.andengine.entity.sprite.UncoloredSprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class BatchedSpriteParticleSystem extends Entity {
	private final IParticleEmitter mParticleEmitter;
	private final float mRateMinimum, mRateMaximum;
	private final int mParticlesMaximum;
	private final ITextureRegion mTextureRegion;
	private final List<IParticleInitializer<UncoloredSprite>> mParticleInitializers = new ArrayList<>();
	private final List<IParticleModifier<UncoloredSprite>> mParticleModifiers = new ArrayList<>();
	private boolean mParticlesSpawnEnabled = true;

	public BatchedSpriteParticleSystem(IParticleEmitter pParticleEmitter, float pRateMinimum, float pRateMaximum, int pParticlesMaximum, ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		mParticleEmitter = pParticleEmitter;
		mRateMinimum = pRateMinimum;
		mRateMaximum = pRateMaximum;
		mParticlesMaximum = pParticlesMaximum;
		mTextureRegion = pTextureRegion;
	}

	public IParticleEmitter getParticleEmitter() { return mParticleEmitter; }
	public void setParticlesSpawnEnabled(boolean pParticlesSpawnEnabled) { mParticlesSpawnEnabled = pParticlesSpawnEnabled; }
	public void addParticleInitializer(IParticleInitializer<UncoloredSprite> pParticleInitializer) { mParticleInitializers.add(pParticleInitializer); }
	public void addParticleModifier(IParticleModifier<UncoloredSprite> pParticleModifier) { mParticleModifiers.add(pParticleModifier); }
}
