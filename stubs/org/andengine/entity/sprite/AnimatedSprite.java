/* Stand-in for AndEngine (GLES2) AnimatedSprite. */
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Unlike AndEngine, where AnimatedSprite extends TiledSprite and shows its current tile, this
 * class hands the tiled region to Sprite, which keeps nothing to draw.
 */
public class AnimatedSprite extends Sprite {
	private int mCurrentTileIndex;
	private long[] mFrameDurations;
	private int[] mFrames;
	private long mAnimationDuration;
	private double mAnimationProgressMs;

	public AnimatedSprite(float pX, float pY, float pWidth, float pHeight, ITiledTextureRegion pTiledTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pWidth, pHeight, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	public int getCurrentTileIndex() { return mCurrentTileIndex; }

	/** Shows pFrames[0] at once, then loops the frames, each for its duration in milliseconds. */
	public void animate(long[] pFrameDurations, int[] pFrames) {
		mFrameDurations = pFrameDurations;
		mFrames = pFrames;
		mAnimationDuration = 0;
		for (long duration : pFrameDurations) {
			mAnimationDuration += duration;
		}
		mAnimationProgressMs = 0;
		mCurrentTileIndex = pFrames[0];
	}

	@Override
	protected void onManagedUpdate(float pSecondsElapsed) {
		if (mFrames != null && mAnimationDuration > 0) {
			mAnimationProgressMs = (mAnimationProgressMs + pSecondsElapsed * 1000.0) % mAnimationDuration;
			double frameEnd = 0;
			for (int i = 0; i < mFrames.length; i++) {
				frameEnd += mFrameDurations[i];
				if (mAnimationProgressMs < frameEnd) {
					mCurrentTileIndex = mFrames[i];
					break;
				}
			}
		}
		super.onManagedUpdate(pSecondsElapsed);
	}
}
