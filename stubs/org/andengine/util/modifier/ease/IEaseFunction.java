/* Stand-in for AndEngine (GLES2) IEaseFunction. */
package org.andengine.util.modifier.ease;

public interface IEaseFunction {
	public float getPercentage(float pSecondsElapsed, float pDuration);
}
