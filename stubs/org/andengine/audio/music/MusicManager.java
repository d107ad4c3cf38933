/* Stand-in for AndEngine: no audio; keeps the master volume of music. */
package org.andengine.audio.music;

public class MusicManager {
	private float mMasterVolume = 1.0f;

	public float getMasterVolume() { return mMasterVolume; }
	public void setMasterVolume(float pMasterVolume) { mMasterVolume = pMasterVolume; }
}
