package com.norrerel.kids.pets.doctor;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.norrerel.kids.pets.doctor.manager.SceneManager;

import java.lang.reflect.Field;
import java.security.Permission;
import java.time.Duration;

import org.andengine.entity.IEntity;
import org.andengine.entity.sprite.Sprite;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * Starts Game as its host does, then drives it by touches on the render view and the looper's
 * clock. Touch points are in the game's 800x480 camera space.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land")
public abstract class GameTestBase {
	protected ActivityController<Game> controller;
	protected Game game;
	protected View renderView;

	/** Launches Game from a fresh process state and lets the async loader run. */
	@Before
	public void launch() throws Exception {
		// Static singletons live as long as the process; the scene manager would keep the last
		// test's engine.
		Field manager = SceneManager.class.getDeclaredField("INSTANCE");
		manager.setAccessible(true);
		manager.set(null, null);
		PausedExecutorService executor = new PausedExecutorService();
		ShadowPausedAsyncTask.overrideExecutor(executor);
		controller = Robolectric.buildActivity(Game.class).setup();
		game = controller.get();
		executor.runAll();
		shadowOf(getMainLooper()).idle();
		renderView = game.findViewById(R.id.xmllayoutRenderSurfaceView);
	}

	/** Runs the game's clock. */
	protected void advance(double seconds) {
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	/** Reaches the menu: the splash hands over after 3 s and the buttons grow in. */
	protected void toMenu() {
		advance(5);
	}

	/** Reaches the game scene through the menu's start button; the icons slide in. */
	protected void toGame() {
		toMenu();
		tap(field(game.getMenuScene(), "startButton"));
		advance(10);
	}

	protected void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action,
				x * renderView.getWidth() / 800f, y * renderView.getHeight() / 480f, 0);
		renderView.dispatchTouchEvent(event);
		event.recycle();
	}

	/** A down and an up at the centre of the sprite. */
	protected void tap(IEntity sprite) {
		float[] centre = centre(sprite);
		touch(MotionEvent.ACTION_DOWN, centre[0], centre[1]);
		touch(MotionEvent.ACTION_UP, centre[0], centre[1]);
	}

	/** Takes the sprite at its centre and drags it to each point in turn, without lifting. */
	protected void drag(IEntity sprite, float... points) {
		float[] centre = centre(sprite);
		touch(MotionEvent.ACTION_DOWN, centre[0], centre[1]);
		for (int i = 0; i < points.length; i += 2) {
			touch(MotionEvent.ACTION_MOVE, points[i], points[i + 1]);
			advance(0.1);
		}
	}

	/** The centre in scene space; parents are taken as unscaled and unrotated. */
	protected static float[] centre(IEntity entity) {
		Sprite sprite = (Sprite) entity;
		float x = sprite.getWidth() / 2, y = sprite.getHeight() / 2;
		for (IEntity e = entity; e != null; e = e.getParent()) {
			x += e.getX();
			y += e.getY();
		}
		return new float[]{x, y};
	}

	/** Runs the action with System.exit trapped; returns the status it exited with, or -1. */
	protected static int exitStatus(Runnable action) {
		SecurityManager old = System.getSecurityManager();
		int[] status = {-1};
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int code) {
				status[0] = code;
				throw new SecurityException();
			}
		});
		try {
			action.run();
		} catch (SecurityException exited) {
		} finally {
			System.setSecurityManager(old);
		}
		return status[0];
	}

	@SuppressWarnings("unchecked")
	protected static <T> T field(Object owner, String name) {
		try {
			Field f = owner.getClass().getDeclaredField(name);
			f.setAccessible(true);
			return (T) f.get(owner);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}
}
