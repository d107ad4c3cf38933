/*
 * Checks the app's start and its menu: the splash scene's handover after 3 s, the sound button's
 * setting, music and click, and the start button's switch to the game scene. It also covers the
 * back dialog and how pause and resume treat the music. Clicks are counted by a Sound whose play
 * is overridden.
 */
package com.norrerel.kids.pets.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.ViewGroup;

import com.norrerel.kids.pets.doctor.manager.SceneManager;
import com.norrerel.kids.pets.doctor.scene.MenuScene;
import com.norrerel.kids.pets.doctor.scene.SplashScene;
import com.norrerel.kids.pets.doctor.spritetouch.GameAnimatedSprite;

import org.andengine.audio.sound.Sound;
import org.junit.Test;

/** Launch, the menu's buttons and exit dialog, pause and resume. */
public class MenuTest extends GameTestBase {
	/**
	 * Counts plays of the overriding Sound; JUnit makes a fresh instance for each test, so the
	 * count starts at 0 every time.
	 */
	private int clicks;

	@Test
	public void launchShowsSplashThenMenu() {
		assertSame(SplashScene.getSplashSceneInstance(), game.getEngine().getScene());
		assertTrue(game.getMusic()[0].isPlaying());
		ViewGroup banner = game.findViewById(R.id.lay_admob_banner);
		assertEquals(1, banner.getChildCount());
		// 0.1 s before the 3 s handover, the splash is still shown.
		advance(2.9);
		assertSame(SplashScene.getSplashSceneInstance(), game.getEngine().getScene());
		toMenu();
		assertSame(game.getMenuScene(), game.getEngine().getScene());
		assertSame(game.getMenuScene(), SceneManager.getInstance().getCurrentScene());
		for (String button : new String[]{"gameTitle", "soundButton", "startButton"}) {
			GameAnimatedSprite sprite = field(game.getMenuScene(), button);
			assertTrue(button, sprite.hasParent() && sprite.getScaleX() >= 1);
		}
	}

	@Test
	public void soundButtonSwitchesSoundAndClicksOnlyWhileOn() {
		toMenu();
		game.setSound(new Sound[]{new Sound(null) {
			@Override
			public void play() {
				clicks++;
			}
		}});
		GameAnimatedSprite soundButton = field(game.getMenuScene(), "soundButton");
		tap(soundButton);
		assertEquals(6, soundButton.getCurrentTileIndex());
		// In the Data preferences the setting reads 1 after sound is turned off and 2 after it is
		// turned on.
		assertEquals(1, game.getSharedPreferences("Data", 0).getInt("soundInfo", 0));
		assertFalse(game.getMusic()[0].isPlaying());
		// The tap that turns sound off still clicks, but the one that turns it on does not: a
		// click plays only when sound was on at the tap.
		assertEquals(1, clicks);
		tap(soundButton);
		assertEquals(5, soundButton.getCurrentTileIndex());
		assertEquals(2, game.getSharedPreferences("Data", 0).getInt("soundInfo", 0));
		assertTrue(game.getMusic()[0].isPlaying());
		assertEquals(1, clicks);
		tap(soundButton);
		assertEquals(2, clicks);
	}

	@Test
	public void startButtonShowsGameSceneAfterPressedTile() {
		toMenu();
		GameAnimatedSprite startButton = field(game.getMenuScene(), "startButton");
		tap(startButton);
		assertEquals(4, startButton.getCurrentTileIndex());
		// The scene switch comes between 0.1 s and 0.3 s after the pressed tile shows.
		advance(0.1);
		assertSame(game.getMenuScene(), game.getEngine().getScene());
		advance(0.2);
		assertSame(game.getGameScene(), game.getEngine().getScene());
		assertSame(game.getGameScene(), SceneManager.getInstance().getCurrentScene());
	}

	@Test
	public void backKeyDialogNoHidesAndYesExits() {
		toMenu();
		MenuScene menu = game.getMenuScene();
		GameAnimatedSprite dialog = field(menu, "dialog");
		back();
		assertEquals(1, dialog.getScaleX(), 0);
		tap(field(menu, "noButton"));
		assertEquals(0, dialog.getScaleX(), 0);
		back();
		// The trapped exit leaves the activity running with the dialog open, so No closes it
		// before the start button is tried.
		assertEquals(0, exitStatus(() -> tap(field(menu, "yesButton"))));
		tap(field(menu, "noButton"));
		tap(field(menu, "startButton"));
		advance(0.3);
		assertSame(game.getGameScene(), game.getEngine().getScene());
	}

	@Test
	public void pauseAndResumeFollowSoundSetting() {
		controller.pause();
		assertFalse(game.getMusic()[0].isPlaying());
		controller.resume();
		assertTrue(game.getMusic()[0].isPlaying());
		toMenu();
		tap(field(game.getMenuScene(), "soundButton"));
		controller.pause().resume();
		// Once the sound button has turned the music off, pause and resume leave it off.
		assertFalse(game.getMusic()[0].isPlaying());
	}

	private void back() {
		game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		// 0.5 s lets the dialog grow to full scale.
		advance(0.5);
	}
}
