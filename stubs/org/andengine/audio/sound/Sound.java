/* Stand-in for AndEngine: nothing is played. */
package org.andengine.audio.sound;

public class Sound {
	public Sound(SoundManager pSoundManager) {
	}

	public void play() {
	}

	public void setVolume(float pVolume) {
		// Nothing is played, so the volume is not kept.
	}
}
