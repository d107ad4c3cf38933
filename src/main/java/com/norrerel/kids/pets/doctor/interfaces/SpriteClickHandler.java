/*
 * Callbacks a touchable sprite hands to its owning scene: a click identified by the sprite's name,
 * drag moves for plain or animated sprites, and a stop notice.
 */
package com.norrerel.kids.pets.doctor.interfaces;

import com.norrerel.kids.pets.doctor.spritetouch.GameAnimatedSprite;
import com.norrerel.kids.pets.doctor.spritetouch.GameSprite;

import org.andengine.input.touch.TouchEvent;

public interface SpriteClickHandler {
	/**
	 * MenuScene branches on spriteName with exact string equality, so the tag a sprite carries
	 * must match one of its cases.
	 */
	public void identifyClickButton( TouchEvent pTouchEvent , String spriteName);
	public void moveParticularSprite(TouchEvent pTouchEvent,GameSprite sprite,String button);
	public void moveParticularSprite(TouchEvent pTouchEvent,GameAnimatedSprite sprite,String button);
	public void stopDesireFunction(String spriteName);
}
