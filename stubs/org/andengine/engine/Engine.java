// Stands in for AndEngine's Engine: ticks the scene on the main looper and turns MotionEvents into TouchEvents; draws nothing.
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Engine {
	/**
	 * Unlike AndEngine, whose engine updates on its own thread, this stub updates only when the
	 * main looper runs this tick, so a test moves time on by idling that looper.
	 */
	private static final long TICK_MILLISECONDS = 16;

	private final EngineOptions mEngineOptions;
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private final TextureManager mTextureManager = new TextureManager();
	private final SoundManager mSoundManager = new SoundManager();
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private Scene mScene;
	private long mLastTick;

	private final Runnable mTick = this::onTick;

	public Engine(EngineOptions pEngineOptions) {
		mEngineOptions = pEngineOptions;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager() {
		return mVertexBufferObjectManager;
	}

	public TextureManager getTextureManager() {
		return mTextureManager;
	}

	public SoundManager getSoundManager() {
		return mSoundManager;
	}

	public Scene getScene() {
		return mScene;
	}

	public void setScene(Scene pScene) {
		mScene = pScene;
	}

	private void onTick() {
		long now = SystemClock.uptimeMillis();
		if (mScene != null) {
			mScene.onUpdate((now - mLastTick) / 1000f);
		}
		mLastTick = now;
		mHandler.postDelayed(mTick, TICK_MILLISECONDS);
	}

	public void start() {
		mHandler.removeCallbacks(mTick);
		mLastTick = SystemClock.uptimeMillis();
		mHandler.postDelayed(mTick, TICK_MILLISECONDS);
	}

	public void stop() {
		mHandler.removeCallbacks(mTick);
	}

	public boolean onTouch(MotionEvent pMotionEvent, int pViewWidth, int pViewHeight) {
		int action = pMotionEvent.getActionMasked();
		if (action == MotionEvent.ACTION_MOVE) {
			for (int i = 0; i < pMotionEvent.getPointerCount(); i++) {
				onTouch(action, pMotionEvent, i, pViewWidth, pViewHeight);
			}
			return true;
		}
		// A further finger's down or up is a down or up of that pointer.
		if (action == MotionEvent.ACTION_POINTER_DOWN) {
			action = MotionEvent.ACTION_DOWN;
		} else if (action == MotionEvent.ACTION_POINTER_UP) {
			action = MotionEvent.ACTION_UP;
		}
		onTouch(action, pMotionEvent, pMotionEvent.getActionIndex(), pViewWidth, pViewHeight);
		return true;
	}

	private void onTouch(int pAction, MotionEvent pMotionEvent, int pIndex, int pViewWidth, int pViewHeight) {
		if (mScene == null) {
			return;
		}
		float x = pMotionEvent.getX(pIndex) * mEngineOptions.getCamera().getWidth() / pViewWidth;
		float y = pMotionEvent.getY(pIndex) * mEngineOptions.getCamera().getHeight() / pViewHeight;
		mScene.onSceneTouchEvent(new TouchEvent(pAction, x, y, pMotionEvent.getPointerId(pIndex), pMotionEvent));
	}
}
