/*
 * Shows a single background image and, three seconds later, hands over to the menu scene.
 * createResource must run first, since it stores the activity that createScene and the timer use.
 * The timer fires once: it unregisters itself, tears this scene down through SceneManager, builds
 * the menu scene and makes it current.
 */
package com.norrerel.kids.pets.doctor.scene;

import com.norrerel.kids.pets.doctor.Game;
import com.norrerel.kids.pets.doctor.manager.SceneManager;
import com.norrerel.kids.pets.doctor.spritetouch.GameSprite;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.scene.Scene;

public class SplashScene extends Scene{
	private GameSprite splashBg;
	private Game activity;
	private static SplashScene instance;
	public static SplashScene getSplashSceneInstance() {
		return instance;
	}
	/**
	 * Loading graphics for splash scene
	 */
	public void createResource() {
		instance=this;
		activity=Game.getGameInstance();
	}

	/**
	 * Splash scene created here
	 */
	public void createScene() {
		// reset clears state left from an earlier use of this Scene object.
		reset();
		setCullingEnabled(true);
		
		splashBg();
		
		moveToMenuScreen();
		activity.showStartAp();
	}

	/**
	 * Moving from splash screen to menu screen with timer after 3 second
	 */
	private void moveToMenuScreen() {
		registerUpdateHandler(new TimerHandler(3, new ITimerCallback() {

			@Override
			public void onTimePassed(TimerHandler pTimerHandler) {
				unregisterUpdateHandler(pTimerHandler);
		        getSceneManager().clearCurrentScene(SplashScene.this);
		       activity.getMenuScene().createScene();
		       getSceneManager().setScene(activity.getMenuScene());
			}
		}));
		
		
		
	}
	private SceneManager getSceneManager() {
		return SceneManager.getInstance();
	}
	/**
	 * here bg is rendered
	 */
	private void splashBg() {
		// Uses the first region of the activity's splash resources, placed at the origin.
		splashBg=activity.getSimpleSprite(0, 0, 100, 100, activity.getSplashResourceRegion()[0]);
		attachChild(splashBg);
	}

	
}
