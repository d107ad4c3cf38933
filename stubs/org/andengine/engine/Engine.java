/* Stand-in for AndEngine (GLES2) Engine: ticks on the main looper, no OpenGL. */
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Engine implements View.OnTouchListener {
	private final EngineOptions mEngineOptions;
	private final TextureManager mTextureManager = new TextureManager();
	private final FontManager mFontManager = new FontManager();
	private final MusicManager mMusicManager = new MusicManager();
	private final SoundManager mSoundManager = new SoundManager();
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private final List<IUpdateHandler> mUpdateHandlers = new CopyOnWriteArrayList<>();
	private final Queue<Runnable> mUpdateThreadRunnables = new ConcurrentLinkedQueue<>();
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private Scene mScene;
	private boolean mRunning;
	private long mLastTickMs;

	private final Runnable mTick = new Runnable() {
		@Override
		public void run() {
			// Ticks every 16 ms on the main looper, where AndEngine runs updates on its own update
			// thread.
			mHandler.postDelayed(this, 16);
			long now = SystemClock.uptimeMillis(), last = mLastTickMs;
			mLastTickMs = now;
			onUpdate((now - last) / 1000f);
		}
	};

	public Engine(EngineOptions pEngineOptions) {
		mEngineOptions = pEngineOptions;
	}

	public synchronized void start() {
		if (!mRunning) {
			mRunning = true;
			mLastTickMs = SystemClock.uptimeMillis();
			mHandler.postDelayed(mTick, 16);
		}
	}

	public synchronized void stop() {
		mRunning = false;
		mHandler.removeCallbacks(mTick);
	}

	/** One tick: queued runnables, the engine's update handlers, the scene, then the camera's HUD. */
	protected void onUpdate(float pSecondsElapsed) {
		for (int n = mUpdateThreadRunnables.size(); n > 0; n--) {
			mUpdateThreadRunnables.poll().run();
		}
		for (IUpdateHandler handler : mUpdateHandlers) {
			handler.onUpdate(pSecondsElapsed);
		}
		if (mScene != null) {
			mScene.onUpdate(pSecondsElapsed);
		}
		Camera camera = getCamera();
		if (camera.hasHUD()) {
			camera.getHUD().onUpdate(pSecondsElapsed);
		}
	}

	public Scene getScene() { return mScene; }
	public void setScene(Scene pScene) { mScene = pScene; }
	public Camera getCamera() { return mEngineOptions.getCamera(); }

	public void registerUpdateHandler(IUpdateHandler pUpdateHandler) { mUpdateHandlers.add(pUpdateHandler); }
	public void unregisterUpdateHandler(IUpdateHandler pUpdateHandler) { mUpdateHandlers.remove(pUpdateHandler); }
	public void runOnUpdateThread(Runnable pRunnable) { mUpdateThreadRunnables.add(pRunnable); }

	public TextureManager getTextureManager() { return mTextureManager; }
	public FontManager getFontManager() { return mFontManager; }
	public MusicManager getMusicManager() { return mMusicManager; }
	public SoundManager getSoundManager() { return mSoundManager; }
	public VertexBufferObjectManager getVertexBufferObjectManager() { return mVertexBufferObjectManager; }

	/** Maps view pixels to the camera and offers the pointer's touch to the HUD, then to the scene. */
	@Override
	public boolean onTouch(View pView, MotionEvent pMotionEvent) {
		// Touches are handled at once on the view's thread even while stopped, and true is always
		// returned; AndEngine returns false while the engine is not running.
		int action = pMotionEvent.getActionMasked(), i = pMotionEvent.getActionIndex();
		action = action == MotionEvent.ACTION_POINTER_DOWN ? TouchEvent.ACTION_DOWN : action == MotionEvent.ACTION_POINTER_UP ? TouchEvent.ACTION_UP : action;
		Camera camera = getCamera();
		// View pixels scale straight to the camera size, with no camera position or zoom, unlike
		// AndEngine's camera mapping.
		TouchEvent touchEvent = new TouchEvent(pMotionEvent.getX(i) * camera.getWidth() / pView.getWidth(),
				pMotionEvent.getY(i) * camera.getHeight() / pView.getHeight(), action, pMotionEvent.getPointerId(i));
		if (!(camera.hasHUD() && camera.getHUD().onSceneTouchEvent(touchEvent)) && mScene != null) {
			mScene.onSceneTouchEvent(touchEvent);
		}
		return true;
	}
}
