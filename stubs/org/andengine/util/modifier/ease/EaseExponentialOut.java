/* Stand-in for AndEngine (GLES2) EaseExponentialOut: Penner curve. */
package org.andengine.util.modifier.ease;

public class EaseExponentialOut implements IEaseFunction {
	private static final EaseExponentialOut INSTANCE = new EaseExponentialOut();

	public static EaseExponentialOut getInstance() { return INSTANCE; }

	@Override
	public float getPercentage(float pSecondsElapsed, float pDuration) {
		// At the end of the duration this gives 1 - 2^-10, about 0.999; AndEngine returns exactly
		// 1 there.
		return 1 - (float) Math.pow(2, -10.0 * pSecondsElapsed / pDuration);
	}
}
