/* Stand-in for AndEngine: no audio, so no master volume of music is kept. */
package org.andengine.audio.music;

public class MusicManager {
	public void setMasterVolume(float pMasterVolume) {
		// Nothing is played, so the volume is not kept.
	}
}
