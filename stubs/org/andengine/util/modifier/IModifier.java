/* Stand-in for AndEngine (GLES2) IModifier. */
package org.andengine.util.modifier;

public interface IModifier<T> {
	/** @return the seconds used, less than given once finished. */
	public float onUpdate(float pSecondsElapsed, T pItem);
	public boolean isFinished();
	public void reset();

	public interface IModifierListener<T> {
		public void onModifierStarted(IModifier<T> pModifier, T pItem);
		public void onModifierFinished(IModifier<T> pModifier, T pItem);
	}
}
