/* Stand-in for AndEngine (GLES2) IUpdateHandler. */
package org.andengine.engine.handler;

public interface IUpdateHandler {
	public void onUpdate(float pSecondsElapsed);
}
