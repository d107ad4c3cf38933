/* Stand-in for AndEngine (GLES2) ITimerCallback. */
package org.andengine.engine.handler.timer;

public interface ITimerCallback {
	public void onTimePassed(TimerHandler pTimerHandler);
}
