/* Stand-in for AndEngine (GLES2) EaseBackOut: Penner curve. */
package org.andengine.util.modifier.ease;

public class EaseBackOut implements IEaseFunction {
	private static final EaseBackOut INSTANCE = new EaseBackOut();

	public static EaseBackOut getInstance() { return INSTANCE; }

	@Override
	public float getPercentage(float pSecondsElapsed, float pDuration) {
		float p = pSecondsElapsed / pDuration - 1;
		return p * p * (2.70158f * p + 1.70158f) + 1; // overshoot 1.70158
	}
}
