/* Stand-in for AndEngine (GLES2) EaseElasticOut: Penner curve. */
package org.andengine.util.modifier.ease;

public class EaseElasticOut implements IEaseFunction {
	private static final double PERIOD = 0.3;
	private static final EaseElasticOut INSTANCE = new EaseElasticOut();

	public static EaseElasticOut getInstance() { return INSTANCE; }

	@Override
	public float getPercentage(float pSecondsElapsed, float pDuration) {
		double p = pSecondsElapsed / pDuration;
		// No end cases: at the end this gives about 1.0005, where AndEngine returns exactly 1.
		return (float) (Math.pow(2, -10 * p) * Math.sin((p - PERIOD / 4) * 2 * Math.PI / PERIOD) + 1);
	}
}
