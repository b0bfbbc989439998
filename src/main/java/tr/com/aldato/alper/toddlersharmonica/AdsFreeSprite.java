/*
 * Turns a sprite into a two-press link to another app's store page. The first touch-down pulses
 * the sprite and shows a reminder toast, and a second touch-down within three seconds opens the
 * store. The static goToMarket opens a store page by package name, tries the store app's URI first
 * and falls back to the web page, and does nothing while no network is active.
 */
package tr.com.aldato.alper.toddlersharmonica;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.MotionEvent;
import android.widget.Toast;

import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AdsFreeSprite extends Sprite {
	public AdsFreeSprite(float pX, float pY,
			ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager, Activity activity) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		mActivity = activity;
	}
	
	private Activity mActivity;
	/**
	 * Time of the last press that showed the toast; it starts at zero, so the first press always
	 * shows it.
	 */
	private long lastPress;

	@Override
	public boolean onAreaTouched(TouchEvent pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		
		if(pSceneTouchEvent.getAction() == MotionEvent.ACTION_DOWN){
			registerEntityModifier(new SequenceEntityModifier(new ScaleModifier(0.2f, 1f, 1.3f),
															  new ScaleModifier(0.2f, 1.3f, 1f)));
			
			long cTime = System.currentTimeMillis();
			// Example: the toast shows at 10000 ms; a press at 12500 gives 2500, so the store
			// opens, while a press at 14000 gives 4000 and shows the toast again. The store branch
			// leaves lastPress unchanged.
			if(cTime - lastPress > 3000){
				mActivity.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Toast.makeText(mActivity, "Press again for adsfree version", Toast.LENGTH_LONG).show();
					}
				});
				lastPress = cTime;
			}
			else{
				goToMarket(mActivity, "com.example.toddlersharmonicaelite");
			}
			
			// Only touch-down is consumed; every other action is reported as unhandled.
			return true;
			
		}
		else{
			return false;
		}
	}
	
	/**
	 * Opens the store page of the app with the given package; MoreGameEntity's icons use it too.
	 */
	public static void goToMarket(Activity activity, String appPackage) {
		if(isNetworkAvailable(activity)){
	        Uri uri = Uri
					.parse("market://details?id=" + appPackage);
			Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
			goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
					| Intent.FLAG_ACTIVITY_NEW_DOCUMENT
					| Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
			// If no app handles the market URI, the web store page is opened instead, without the
			// flags above.
			try {
				activity.startActivity(goToMarket);
			} catch (ActivityNotFoundException e) {
				activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri
	            .parse("http://play.google.com/store/apps/details?id=" + appPackage)));
			}
		}
	}
	
	/**
	 * 
	 * @return true if network available
	 * @param context to take the context of activity
	 * 
	 */
	private static boolean isNetworkAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Any active network counts, whether or not it is connected yet.
		return cm.getActiveNetworkInfo() != null;
	}

	
}
