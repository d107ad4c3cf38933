/* Stand-in for AndEngine (GLES2) AudioOptions. */
package org.andengine.engine.options;

public class AudioOptions {
	public AudioOptions setNeedsMusic(boolean pNeedsMusic) {
		// The managers are always there, so the need is not kept.
		return this;
	}

	public AudioOptions setNeedsSound(boolean pNeedsSound) {
		// The managers are always there, so the need is not kept.
		return this;
	}
}
