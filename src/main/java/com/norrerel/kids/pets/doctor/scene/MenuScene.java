/*
 * Builds the menu screen: a background, a title, a sound toggle and a start button that pop in
 * with delayed scale animations, plus a hidden quit confirmation dialog. createResource must run
 * before createScene, because it stores the activity and the regions that the builders read.
 * Touches reach identifyClickButton through the click handler each sprite receives, and the
 * sprite's tag string picks the action. The sound choice persists in shared preferences under
 * soundInfo, and the start button tears this scene down and hands over to the game scene after a
 * short delay.
 */
package com.norrerel.kids.pets.doctor.scene;

import com.norrerel.kids.pets.doctor.Game;
import com.norrerel.kids.pets.doctor.interfaces.SpriteClickHandler;
import com.norrerel.kids.pets.doctor.manager.ResourcesManager;
import com.norrerel.kids.pets.doctor.manager.SceneManager;
import com.norrerel.kids.pets.doctor.spritetouch.GameAnimatedSprite;
import com.norrerel.kids.pets.doctor.spritetouch.GameSprite;

import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.TiledTextureRegion;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.ease.EaseBounceOut;

public class MenuScene extends Scene implements SpriteClickHandler {
	private GameAnimatedSprite gameTitle, startButton, soundButton;
	private TiledTextureRegion menuScreenRegion, dialogRegion,transImgRegionnew;
	private Game activity;
	private GameAnimatedSprite menuBg,  transImgnew, dialog,yesButton,noButton ;
	/**
	 * Set in createResource and null until then.
	 */
	private static MenuScene instance;
	public static MenuScene getMenuSceneInstance() {
			return instance;
	}
	/**
	 * Loading graphics for menu scene
	 */
	public void createResource() {
		instance = this;
		activity=Game.getGameInstance();
		transImgRegionnew=activity.getTransparentResource();
		dialogRegion=activity.getDialogResource();
		// new int[1] is ignored because allOrNot is 7, so the region holds atlas entries 0 to 6;
		// the tile indices used below (0, 2, 3, 4, 5, 6) stay within that range.
		menuScreenRegion=getResourceManager().getAnimatedRegion("gfx/menu_screen/", "menu_screen.xml", new int[1], 7);
	}

	private ResourcesManager getResourceManager() {
		return ResourcesManager.getInstance();
	}

	public TiledTextureRegion getMenuResource() {
		return menuScreenRegion;
	}

	/**
	 * Menu scene created here
	 */
	public void createScene() {
		// Attach order is draw order: background first, then sound, start and title, and the
		// dialog overlay last so it draws above them and, with front-to-back traversal, receives
		// touches first.
		actionsOnScene();
		menuBg();
		soundButton();
		startButton();
		gameTitle();
		activity.showStartAp();
		activity.admobInterstial();
	
		dialog();
	}

	private void actionsOnScene() {
		// reset clears state left from an earlier use of this Scene object. Front-to-back
		// traversal gives touches to the topmost sprite first, and binding on down and move keeps
		// a touch with the area where it began.
		reset();
		setCullingEnabled(true);
		setOnAreaTouchTraversalFrontToBack();
		setOnSceneTouchListenerBindingOnActionDownEnabled(true);
		setTouchAreaBindingOnActionDownEnabled(true);
		setTouchAreaBindingOnActionMoveEnabled(true);
	}
	/**
	 * Registers the overlay and both buttons for touches again, shows the overlay at full size at
	 * once, and spins the dialog from scale 0 to 1 through two full turns (720 degrees) over 0.4
	 * seconds.
	 */
	public void appearDialog(){
		registerTouchArea(transImgnew);
		registerTouchArea(yesButton);
		registerTouchArea(noButton);
		transImgnew.setScale(1);
		dialog.clearEntityModifiers();
		dialog.registerEntityModifier(new ParallelEntityModifier(
				new ScaleModifier(0.4f, 0, 1f),
				new RotationModifier(0.4f, 0,720)));
		
	}
	/**
	 * Builds the dialog hidden: overlay and dialog start at scale 0 and stay that way until
	 * appearDialog. The yes and no buttons are children of the dialog, so they scale with it; they
	 * share dialogRegion and differ only by tile, 3 and 0.
	 */
	private void dialog() {
		transImgnew = activity.getAnimatedSprite(0, 0,100, 100, transImgRegionnew);
		performActionsOnSprite(transImgnew, "transImgnew");
		registerTouchArea(transImgnew);
		transImgnew.animate(new long[] { 1 }, new int[] { 0 });
		transImgnew.setScale(0);
		dialog= activity.getAnimatedSprite(23, 15,54, 70, dialogRegion);
		transImgnew.attachChild(dialog);
		dialog.animate(new long[] { 1 }, new int[] {2 });
		dialog.setScale(0);
		yesButton= activity.getAnimatedSprite(5, 33,20, 13, dialogRegion);
		dialog.attachChild(yesButton);
		performActionsOnSprite(yesButton, "yesButton");
		registerTouchArea(yesButton);
		yesButton.animate(new long[] { 1 }, new int[] {3 });
		noButton= activity.getAnimatedSprite(30, 33,20, 13, dialogRegion);
		dialog.attachChild(noButton);
		performActionsOnSprite(noButton, "noButton");
		registerTouchArea(noButton);
		noButton.animate(new long[] { 1 }, new int[] {0});
	}

	
	/**
	 * perform animations on objects
	 * 
	 * @param sprite
	 * @param time
	 */
	private void animateSprite(GameAnimatedSprite sprite, float time) {
			// After the delay, loops forever: X shrinks from 1.1 to 1 while Y grows from 1 to 1.1,
			// then the reverse, each half taking 1.4 seconds with a bounce ease.
			sprite.registerEntityModifier(new SequenceEntityModifier(
					new DelayModifier(time),
					new LoopEntityModifier(new SequenceEntityModifier(
							new ScaleModifier(1.4f, 1.1f, 1f, 1f, 1.1f,EaseBounceOut.getInstance()),
							new ScaleModifier(1.4f, 1f, 1.1f, 1.1f, 1f,EaseBounceOut.getInstance())))));
	}

	/**
	 * scale the the object smoothly from (0,0) to (1,1) due to which object
	 * appear
	 * 
	 * @param sprite
	 * @param time
	 */
	private void appearSprite(GameAnimatedSprite sprite, float time) {
		// Callers set scale 0 first, so the sprite stays invisible for the delay and then grows to
		// full size over one second.
		sprite.registerEntityModifier(new SequenceEntityModifier(
				new DelayModifier(time), new ScaleModifier(1f, 0, 1f,EaseBounceOut.getInstance())));
	}

	/**
	 * here scene game title is rendered
	 */
	private void gameTitle() {
		gameTitle = activity.getAnimatedSprite(15, 2, 70, 34,menuScreenRegion);
		attachChild(gameTitle);
		gameTitle.animate(new long[] { 1 }, new int[] { 2 });
		gameTitle.setScale(0);
		appearSprite(gameTitle, 0.3f);
	}

	/**
	 * Tags the sprite with the name identifyClickButton matches, routes its touches to this scene,
	 * and attaches it to the scene only when it has no parent, so the dialog buttons stay nested
	 * under the dialog.
	 */
	private void performActionsOnSprite(GameAnimatedSprite sprite,
			String distinguesh) {
		sprite.updateCurrentObject(distinguesh);
		sprite.setClickHandler(this);
		if (!sprite.hasParent()) {
			attachChild(sprite);
		}
	}

	/**
	 * here sound button is rendered according to the saved sound state
	 */
	private void soundButton() {
		soundButton = activity.getAnimatedSprite(23, 48, 7, 10,menuScreenRegion);
		performActionsOnSprite(soundButton, "soundButton");
		registerTouchArea(soundButton);
		// soundInfo 0 (never written) or 2 shows tile 5, and 1 shows tile 6, matching the values
		// the toggle in identifyClickButton writes.
		if(activity.getSharedPreferences().getInt("soundInfo", 0)==0||activity.getSharedPreferences().getInt("soundInfo", 0)==2)
			soundButton.animate(new long[] { 1 }, new int[] { 5 });
		else
			soundButton.animate(new long[] { 1 }, new int[] { 6 });
		soundButton.setScale(0);
		appearSprite(soundButton, 0.9f);
		// The loop starts 2 seconds in, just after the 0.9 second delay plus one second pop-in
		// ends at 1.9.
		animateSprite(soundButton, 2);
	}

	private void startButton() {
		startButton = activity.getAnimatedSprite(44, 7, 10, 14, menuScreenRegion);
		startButton.animate(new long[] { 1 }, new int[] { 3 });
		performActionsOnSprite(startButton, "startButton");
		registerTouchArea(startButton);
		startButton.setScale(0);
		appearSprite(startButton, 1.5f);
		animateSprite(startButton, 2);
	}

	/**
	 * here bg is rendered
	 */
	private void menuBg() {
		menuBg = activity.getAnimatedSprite(0, 0, 100, 100,menuScreenRegion);
		attachChild(menuBg);
		menuBg.animate(new long[] { 1 }, new int[] { 0 });
		
	}

	@Override
	public void identifyClickButton(TouchEvent pTouchEvent, String spriteName) {
		// The click sound plays unless soundInfo is 1, the value the toggle stores when it pauses
		// the music.
		if(activity.getSharedPreferences().getInt("soundInfo", 0)!=1){
			activity.getSound()[0].setVolume(0.2f);
			activity.getSound()[0].play();
		}
		if(spriteName.equals("transImgnew")){
			// touches on the dialog overlay are swallowed
		}else if(spriteName.equals("yesButton")){
			// Ends the whole process at once; no scene teardown runs.
			System.exit(0);
		}else if(spriteName.equals("noButton")){
			
			// Hides the overlay and dialog by scale alone; their touch areas stay registered.
			transImgnew.setScale(0f);
			dialog.clearEntityModifiers();
			dialog.setScale( 0f);
		}else if (spriteName.equals("soundButton")) {
			// The current tile, not the stored preference, decides which way the toggle goes: tile
			// 5 switches to 6 and stores 1 with music paused, any other tile switches to 5 and
			// stores 2 with music playing.
			if (soundButton.getCurrentTileIndex() != 5) {
				soundButton.animate(new long[] { 1 }, new int[] { 5 });
				activity.getEditor().putInt("soundInfo", 2);
				activity.getMusic()[0].play();
				
			} else {
				soundButton.animate(new long[] { 1 }, new int[] { 6 });
				activity.getEditor().putInt("soundInfo", 1);
				activity.getMusic()[0].pause();
			}
			// commit writes the new soundInfo to storage before returning.
			activity.getEditor().commit();
		} else if (spriteName.equals("startButton")) {
			startButton.animate(new long[] { 1 }, new int[] { 4 });
			// One tap starts one transition; createScene registers the new button again.
			unregisterTouchArea(startButton);
			moveToNextScreen();
		}
		
	}

	/**
	 * Waits 0.2 seconds through a modifier on the start button, then tears this scene down, builds
	 * the game scene and makes it current, in that order.
	 */
	private void moveToNextScreen() {

		startButton.registerEntityModifier(new DelayModifier(0.2f,new IEntityModifier.IEntityModifierListener() {
					@Override
					public void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem) {

					}
					@Override
					public void onModifierFinished(final IModifier<IEntity> pModifier, final IEntity pItem) {
					      getSceneManager().clearCurrentScene(MenuScene.this);
					       activity.getGameScene().createScene();
					       getSceneManager().setScene(activity.getGameScene());
					}
				}));
	}

	private SceneManager getSceneManager() {
		return SceneManager.getInstance();
	}

	/**
	 * Drag and stop notifications have no effect on the menu, so these three callbacks are empty.
	 */
	@Override
	public void stopDesireFunction(String spriteName) {

	}

	@Override
	public void moveParticularSprite(TouchEvent pTouchEvent, GameSprite sprite,
			String button) {

	}

	@Override
	public void moveParticularSprite(TouchEvent pTouchEvent,
			GameAnimatedSprite sprite, String button) {

	}

}
