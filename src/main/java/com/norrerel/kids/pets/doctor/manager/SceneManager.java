/*
 * Singleton that switches the engine's current scene and tears down an outgoing scene together
 * with the activity's HUD. The engine is read from ResourcesManager when this instance is first
 * created, so prepareManager must run before the first getInstance call. Teardown happens at once,
 * except detaching the scene from its parent and children, which is posted to the update thread.
 */
package com.norrerel.kids.pets.doctor.manager;

import com.norrerel.kids.pets.doctor.Game;

import org.andengine.engine.Engine;
import org.andengine.entity.scene.Scene;

public class SceneManager {
	private Engine engine = ResourcesManager.getInstance().getGameEngine();
	private Game activity;
	private Scene currentScene;
	private static SceneManager INSTANCE;

	public void setScene(Scene scene) {
		engine.setScene(scene);
		currentScene = scene;
	}
	public static SceneManager getInstance() {
		return INSTANCE == null ? INSTANCE = new SceneManager() : INSTANCE;
	}

	public Scene getCurrentScene() {
		return currentScene;
	}
	
	public void clearCurrentScene(final Scene scene) {
		activity = Game.getGameInstance();
		// The detach runs later on the update thread, not inside this call.
		detachAllChildren(scene);
		scene.unregisterUpdateHandler(scene);
		scene.setIgnoreUpdate(true);
		scene.clearTouchAreas();
		scene.clearEntityModifiers();
		scene.clearUpdateHandlers();
		activity.getHud().clearUpdateHandlers();
		activity.getHud().clearEntityModifiers();
		activity.getHud().clearTouchAreas();
		activity.getHud().clearChildScene();
		
	}
	private void detachAllChildren(final Scene scene) {
		activity.runOnUpdateThread(new Runnable() {

			@Override
			public void run() {
				scene.clearChildScene();
				scene.detachSelf();
				scene.detachChildren();
			}
		});
	}
}
