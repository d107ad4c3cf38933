/* Stand-in for AndEngine: no audio, so no master volume of sounds is kept. */
package org.andengine.audio.sound;

public class SoundManager {
	public void setMasterVolume(float pMasterVolume) {
		// Nothing is played, so the volume is not kept.
	}
}
