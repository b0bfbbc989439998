/*
 * Drives MainActivity through Robolectric as a user would. Each test launches a fresh activity,
 * sends MotionEvents to its render surface and key events to the activity, then checks sound play
 * counts, touch areas, toasts and started intents. touch waits 20 ms after each event so that at
 * least one 16 ms engine tick runs the sprites' updates, and finger play is detected only in those
 * updates.
 */
package tr.com.aldato.alper.toddlersharmonica;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager.LayoutParams;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.time.Duration;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import tr.com.aldato.alper.toddlersharmonica.moregames.MoreGameEntity;

/** Each job as a user runs it: MainActivity launched, MotionEvents on its render surface view. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	/**
	 * Puts pointer index 1 into the action's index bits; Engine.onTouch reads it back with
	 * getActionIndex.
	 */
	private static final int SECOND_POINTER = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
	private MainActivity mActivity;
	private Scene mScene;

	@Before
	public void launch() {
		mActivity = Robolectric.buildActivity(MainActivity.class).setup().get();
		mScene = mActivity.getEngine().getScene();
	}

	private void idle(long milliseconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(milliseconds));
	}

	/** One MotionEvent with a pointer for each x, y pair, pointer i having id i, then an engine tick. */
	private void touch(int action, float... xy) {
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[xy.length / 2];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[xy.length / 2];
		for (int i = 0; i < properties.length; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		mActivity.findViewById(R.id.SurfaceViewId).dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(),
				action, properties.length, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0));
		// 20 ms is more than one 16 ms tick, so NotaSprite.onManagedUpdate sees the new touch
		// points before the next event.
		idle(20);
	}

	private void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	private void pressBack() {
		mActivity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		mActivity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
	}

	private int plays(int note) {
		return ResourceManager.getInstance().mNotaSounds[note].getPlayCount();
	}

	private <T extends Sprite> T area(Class<T> type) {
		for (Sprite area : mScene.getTouchAreas()) {
			if (type.isInstance(area)) {
				return type.cast(area);
			}
		}
		return null;
	}

	private MoreGameEntity panel() {
		// Relies on touch area 21 being one of the panel's sprites, so MainActivity registering
		// its areas in another order breaks this lookup.
		return (MoreGameEntity) mScene.getTouchAreas().get(21).getParent();
	}

	private View banner() {
		// Child 1 of the root group is taken to be the banner AdView.
		return ((ViewGroup) mActivity.findViewById(R.id.rootViewGroup)).getChildAt(1);
	}

	private Uri startedUri() {
		return shadowOf(mActivity).getNextStartedActivity().getData();
	}

	@Test
	public void startBuildsTheGame() {
		assertEquals(1f, GameResorces.WIDTH_ORAN * GameResorces.HEIGHT_ORAN, 0.01f);
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, mActivity.getRequestedOrientation());
		int flags = LayoutParams.FLAG_KEEP_SCREEN_ON | LayoutParams.FLAG_FULLSCREEN;
		assertEquals(flags, mActivity.getWindow().getAttributes().flags & flags);
		// Area 19 being a note means the 20 notes are registered before any other touch area.
		assertTrue(mScene.getTouchAreas().get(19) instanceof NotaSprite);
		assertEquals(0, area(LongPlayButton.class).getCurrentTileIndex());
		assertEquals(-800, panel().getX(), 0);
		// The panel starts off screen at -800, and MoreGameEntity shows itself only while x >
		// -800.
		assertFalse(panel().isVisible());
		assertEquals(0xFF000000, ((ColorDrawable) ((AdView) banner()).getBackground()).getColor());
		assertTrue(ResourceManager.getInstance().mInterstitialAd.isLoaded());
	}

	@Test
	public void tapPlaysItsNoteOnce() {
		// The touch is held for 200 ms, about twelve ticks. The down plays note 3 through
		// onAreaTouched and sets mTouched, so the ticks that still find the point on it never play
		// it again.
		touch(MotionEvent.ACTION_DOWN, 290, 340);
		idle(200);
		touch(MotionEvent.ACTION_UP, 290, 340);
		for (int i = 0; i < 20; i++) {
			assertEquals(i == 3 ? 1 : 0, plays(i));
		}
	}

	@Test
	public void fingersPlayEachNoteTheyComeOnto() {
		touch(MotionEvent.ACTION_DOWN, 290, 340);
		touch(MotionEvent.ACTION_MOVE, 365, 340);
		// The second finger's down plays note 10 directly. The first finger stays at 365, on note
		// 4, which was already played by the move before.
		touch(MotionEvent.ACTION_POINTER_DOWN | SECOND_POINTER, 365, 340, 65, 250);
		touch(MotionEvent.ACTION_MOVE, 440, 340, 66, 250);
		// Note 5 is played by the move to x 440. Note 10 is not played again, because the second
		// finger moves 1 pixel but stays on it.
		assertArrayEquals(new int[] { 1, 1, 1, 1 }, new int[] { plays(3), plays(4), plays(5), plays(10) });
		touch(MotionEvent.ACTION_POINTER_UP | SECOND_POINTER, 440, 340, 66, 250);
		touch(MotionEvent.ACTION_UP, 440, 340);
		assertEquals(0, GameResorces.xFloatList.size());

		// Flipped, x 290 shows note 6 and x 365 note 5.
		tap(25, 25);
		idle(400);
		touch(MotionEvent.ACTION_DOWN, 290, 340);
		touch(MotionEvent.ACTION_MOVE, 365, 340);
		// Note 5 was already played once, so its second play comes from the move to x 365 on the
		// flipped screen. Note 3 staying at 1 shows that x 290 no longer reaches it.
		assertArrayEquals(new int[] { 1, 1, 2 }, new int[] { plays(3), plays(6), plays(5) });
	}

	@Test
	public void longPlayButtonTurnsFingerPlayOff() {
		// The tap sets tile 1, which means multi-touch play is off. A down still plays through
		// onAreaTouched, but the move onto note 4 does not.
		tap(775, 25);
		assertEquals(1, area(LongPlayButton.class).getCurrentTileIndex());
		touch(MotionEvent.ACTION_DOWN, 290, 340);
		touch(MotionEvent.ACTION_MOVE, 365, 340);
		assertArrayEquals(new int[] { 1, 0 }, new int[] { plays(3), plays(4) });
	}

	@Test
	public void changeScreenButtonFlipsTheScreenAndBack() {
		InterstitialAd interstitialAd = ResourceManager.getInstance().mInterstitialAd;
		tap(25, 25);
		idle(400);
		// A mirrored scene has scaleX -1 and x 800, so the product is -800.
		assertEquals(-800, mScene.getScaleX() * mScene.getX(), 0);
		assertTrue(area(NotaSprite.class).isFlippedHorizontal());
		assertFalse(area(ChangeScreenSprite.class).isFlippedHorizontal());
		assertEquals(750, area(ChangeScreenSprite.class).getX(), 0);
		assertEquals(130, area(AdsFreeSprite.class).getX(), 0);
		assertEquals(1, interstitialAd.getShowCount());
		// The stub clears loaded on show, so the test expects the close listener to load a new ad.
		assertTrue(interstitialAd.isLoaded());

		tap(25, 25);
		idle(400);
		assertEquals(1, mScene.getScaleX(), 0);
		assertFalse(area(NotaSprite.class).isFlippedHorizontal());
		assertEquals(0, area(ChangeScreenSprite.class).getX(), 0);
		// Flipping back shows no second interstitial.
		assertEquals(1, interstitialAd.getShowCount());
	}

	@Test
	public void adsFreeButtonOpensTheStoreOnASecondPress() {
		tap(645, 28);
		assertEquals("Press again for adsfree version", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(mActivity).getNextStartedActivity());
		tap(645, 28);
		assertEquals(Uri.parse("market://details?id=com.example.toddlersharmonicaelite"), startedUri());

		// With no active network, a further press starts no activity.
		shadowOf((ConnectivityManager) mActivity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		tap(645, 28);
		assertNull(shadowOf(mActivity).getNextStartedActivity());
	}

	@Test
	public void moreGamesPanelSlidesInOverTheGameAndOut() {
		LongPlayButton longPlayButton = area(LongPlayButton.class);
		tap(700, 28);
		// 600 ms covers the 0.5 s slide.
		idle(600);
		assertEquals(0, panel().getX(), 0);
		assertTrue(panel().isVisible() && GameResorces.adScene);
		assertEquals(View.GONE, banner().getVisibility());
		assertFalse(longPlayButton.isVisible());
		// These three inputs must all do nothing while the panel is up. The ads-free button is
		// unregistered, the panel background takes the touch meant for note 3, and back neither
		// exits nor shows a toast.
		tap(645, 28);
		tap(290, 340);
		pressBack();
		assertEquals(0, plays(3));
		assertFalse(mActivity.isFinishing());
		assertNull(ShadowToast.getTextOfLatestToast());

		// Icon 0 sits at x 150 and y 190 and is 100 pixels square, so (200, 240) is on it.
		tap(200, 240);
		assertEquals(Uri.parse("market://details?id=com.example.toddlersdrum"), startedUri());
		// Hits the close sprite at (740, 10).
		tap(765, 35);
		idle(600);
		assertEquals(-800, panel().getX(), 0);
		assertFalse(panel().isVisible() || GameResorces.adScene);
		assertEquals(View.VISIBLE, banner().getVisibility());
		// The test checks that the same button object is registered again, not a new one.
		assertTrue(longPlayButton.isVisible() && area(LongPlayButton.class) == longPlayButton);
	}

	@Test
	public void backExitsOnASecondPressWithinThreeSeconds() {
		pressBack();
		assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
		assertFalse(mActivity.isFinishing());
		pressBack();
		assertTrue(mActivity.isFinishing());
	}
}
