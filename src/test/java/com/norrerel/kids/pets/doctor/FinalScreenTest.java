/*
 * Takes the game scene to its final screen and checks each final button. The arrow parks the tools
 * and slides three buttons in. The developer button starts a store intent, or a web page when no
 * store answers. Save and share capture the scene into one PNG file. The back dialog either exits
 * or returns to the menu. Started activities are read from Robolectric's queue, and exits are
 * trapped by exitStatus.
 */
package com.norrerel.kids.pets.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.view.KeyEvent;

import com.norrerel.kids.pets.doctor.spritetouch.GameAnimatedSprite;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The arrow, the three final buttons and the back dialog in the game scene. */
public class FinalScreenTest extends GameTestBase {
	/**
	 * Where save and share write the capture; the save test deletes it so that the later share can
	 * show no new capture is written.
	 */
	private final File png = new File(Environment.getExternalStorageDirectory(), "GameFun/DogDoctorGame.png");

	/** Game scene, the sofa up, then the arrow; returns the final buttons once they have slid in. */
	private GameAnimatedSprite[] toFinal() {
		toGame();
		// Icon 0 raises the sofa tool first; each 1.5 s wait covers a slide.
		tap(this.<GameAnimatedSprite[]>field(game.getGameScene(), "icon")[0]);
		advance(1.5);
		tap(sprite("arrow"));
		advance(1.5);
		return field(game.getGameScene(), "finalIcon");
	}

	private GameAnimatedSprite sprite(String name) {
		return field(game.getGameScene(), name);
	}

	/**
	 * Each call takes the oldest started intent off the shadow's queue, so a second tap's intent
	 * is read fresh; null if none was started.
	 */
	private Intent started() {
		return shadowOf(game).getNextStartedActivity();
	}

	@Test
	public void arrowParksToolsAndSlidesInFinalButtons() {
		GameAnimatedSprite[] fin = toFinal();
		GameAnimatedSprite[] icon = field(game.getGameScene(), "icon");
		GameAnimatedSprite[] help = field(game.getGameScene(), "helpingImg");
		// The camera is 480 high, so 768 and 1200 both lie below the screen.
		assertEquals(768, sprite("sofa").getY(), 0.01);
		for (int i = 0; i < 8; i++) {
			assertEquals(1200, icon[i].getY(), 0.01);
			assertEquals(1200, help[i].getY(), 0.01);
		}
		for (GameAnimatedSprite f : fin) {
			assertEquals(4.8f, f.getY(), 0.01);
		}
	}

	@Test
	public void developerOpensStoreElseWebPage() {
		GameAnimatedSprite dev = toFinal()[0];
		tap(dev);
		// Activity checking is off at this point, so the store intent is recorded even though
		// nothing resolves it.
		assertEquals(1, dev.getCurrentTileIndex());
		assertEquals(Uri.parse("market://developer?id=Example+Studio"), started().getData());
		// No store answers: Robolectric throws ActivityNotFoundException for intents nothing resolves.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio"));
		ResolveInfo info = new ResolveInfo();
		info.activityInfo = new ActivityInfo();
		info.activityInfo.packageName = "browser";
		info.activityInfo.name = "Browser";
		// Only the web intent resolves, so on the second tap the store intent fails and the web
		// page is started instead.
		shadowOf(game.getPackageManager()).addResolveInfoForIntent(web, info);
		tap(dev);
		assertEquals(web.getData(), started().getData());
	}

	@Test
	public void saveCapturesOnceThenOnlyToasts() throws Exception {
		GameAnimatedSprite[] fin = toFinal();
		tap(fin[1]);
		assertEquals(3, fin[1].getCurrentTileIndex());
		// The buttons hide while the scene is captured and are back 0.1 s later.
		for (GameAnimatedSprite f : fin) assertFalse(f.isVisible());
		advance(0.1);
		for (GameAnimatedSprite f : fin) assertTrue(f.isVisible());
		// Bytes 1 to 3 of every PNG file spell PNG, after the leading signature byte.
		assertEquals("PNG", new String(Files.readAllBytes(png.toPath()), 1, 3));
		assertEquals("Picture is saved in directry GameFun", ShadowToast.getTextOfLatestToast());
		assertTrue(png.delete());
		tap(fin[1]);
		advance(0.1);
		assertEquals("Pic has been saved in directory GameFun", ShadowToast.getTextOfLatestToast());
		// Once a picture is saved, share neither hides its button nor writes the file, yet it
		// still starts the chooser.
		tap(fin[2]);
		assertTrue(fin[2].isVisible());
		advance(0.1);
		assertEquals(Intent.ACTION_CHOOSER, started().getAction());
		assertFalse(png.exists());
	}

	@Test
	public void shareCapturesThenSendsPng() {
		GameAnimatedSprite[] fin = toFinal();
		tap(fin[2]);
		assertEquals(5, fin[2].getCurrentTileIndex());
		assertFalse(fin[0].isVisible());
		advance(0.1);
		assertTrue(png.isFile());
		Intent send = started().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/png", send.getType());
		assertEquals(Uri.fromFile(png), send.getParcelableExtra(Intent.EXTRA_STREAM));
	}

	@Test
	public void backDialogNoExitsYesRebuildsMenu() {
		toGame();
		game.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		advance(0.5);
		assertEquals(1, sprite("dialog").getScaleX(), 0.001);
		// In this scene No exits with status 0, while Yes goes back to the menu and empties the
		// game scene, which a fresh start rebuilds.
		assertEquals(0, exitStatus(() -> tap(sprite("noButton"))));
		tap(sprite("yesButton"));
		advance(3);
		assertSame(game.getMenuScene(), game.getEngine().getScene());
		assertEquals(0, game.getGameScene().getChildCount());
		tap(field(game.getMenuScene(), "startButton"));
		advance(1);
		assertSame(game.getGameScene(), game.getEngine().getScene());
	}
}
