/* Stand-in for AndEngine: no audio; keeps the master volume of sounds. */
package org.andengine.audio.sound;

public class SoundManager {
	private float mMasterVolume = 1.0f;

	public float getMasterVolume() { return mMasterVolume; }
	public void setMasterVolume(float pMasterVolume) { mMasterVolume = pMasterVolume; }
}
