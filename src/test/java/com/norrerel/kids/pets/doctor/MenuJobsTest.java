package com.norrerel.kids.pets.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.norrerel.kids.pets.doctor.manager.SceneManager;
import com.norrerel.kids.pets.doctor.scene.SplashScene;
import com.norrerel.kids.pets.doctor.spritetouch.GameAnimatedSprite;

import org.junit.Test;

/** Launch, the menu's buttons and dialog, pause and resume. */
public class MenuJobsTest extends GameTestBase {

	@Test
	public void launchShowsSplashThenMenu() {
		assertSame(SplashScene.getSplashSceneInstance(), game.getEngine().getScene());
		assertTrue(game.getMusic()[0].isPlaying());
		ViewGroup banner = game.findViewById(R.id.lay_admob_banner);
		assertEquals(1, banner.getChildCount());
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
}
