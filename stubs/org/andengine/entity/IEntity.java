/* Stand-in for AndEngine (GLES2) IEntity. */
package org.andengine.entity;

import org.andengine.engine.handler.IUpdateHandler;

/**
 * Declares only a few of the members AndEngine's IEntity has.
 */
public interface IEntity extends IUpdateHandler {
	public float getX();
	public float getY();
	public void setX(float pX);
	public void setY(float pY);
	public void setScale(float pScaleX, float pScaleY);
	public void setRotation(float pRotation);
	public void setAlpha(float pAlpha);
	public IEntity getParent();
}
