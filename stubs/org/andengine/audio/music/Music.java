/* Stand-in for AndEngine: nothing is played; a music keeps playing/paused. */
package org.andengine.audio.music;

public class Music {
	private boolean mPlaying;

	public void play() { mPlaying = true; }
	public void pause() { mPlaying = false; }
	public boolean isPlaying() { return mPlaying; }

	public void setVolume(float pVolume) {
		// Nothing is played, so the volume is not kept.
	}

	public void setLooping(boolean pLooping) {
		// Nothing is played, so looping is not kept.
	}
}
