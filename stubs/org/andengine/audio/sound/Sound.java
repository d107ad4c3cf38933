/* Stand-in for AndEngine: nothing is played; a sound keeps its volume. */
package org.andengine.audio.sound;

public class Sound {
	private float mVolume = 1.0f;

	public Sound(SoundManager pSoundManager) {
	}

	public void play() {
	}

	public float getVolume() { return mVolume; }
	public void setVolume(float pVolume) { mVolume = pVolume; }
}
