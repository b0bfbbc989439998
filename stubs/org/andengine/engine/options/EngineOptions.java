// Stands in for AndEngine's EngineOptions and its audio, touch and render options.
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;

public class EngineOptions {
	private final boolean mFullscreen;
	private final ScreenOrientation mScreenOrientation;
	private final Camera mCamera;
	private WakeLockOptions mWakeLockOptions;

	public EngineOptions(boolean pFullscreen, ScreenOrientation pScreenOrientation,
			FillResolutionPolicy pResolutionPolicy, Camera pCamera) {
		mFullscreen = pFullscreen;
		mScreenOrientation = pScreenOrientation;
		mCamera = pCamera;
	}

	public boolean isFullscreen() {
		return mFullscreen;
	}

	public ScreenOrientation getScreenOrientation() {
		return mScreenOrientation;
	}

	public Camera getCamera() {
		return mCamera;
	}

	public WakeLockOptions getWakeLockOptions() {
		return mWakeLockOptions;
	}

	public void setWakeLockOptions(WakeLockOptions pWakeLockOptions) {
		mWakeLockOptions = pWakeLockOptions;
	}

	/**
	 * Each call returns a new object, so nothing set on it is kept. AndEngine's EngineOptions
	 * returns the one options object it holds.
	 */
	public AudioOptions getAudioOptions() {
		return new AudioOptions();
	}

	public TouchOptions getTouchOptions() {
		return new TouchOptions();
	}

	public RenderOptions getRenderOptions() {
		return new RenderOptions();
	}

	// The stand-in always has sound and every pointer, and draws nothing, whatever these are set to.
	public static class AudioOptions {
		public void setNeedsMusic(boolean pNeedsMusic) {
		}

		public void setNeedsSound(boolean pNeedsSound) {
		}
	}

	public static class TouchOptions {
		public void setNeedsMultiTouch(boolean pNeedsMultiTouch) {
		}
	}

	public static class RenderOptions {
		public void setDithering(boolean pDithering) {
		}
	}
}
