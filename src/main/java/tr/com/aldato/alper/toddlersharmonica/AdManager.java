package tr.com.aldato.alper.toddlersharmonica;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdManager {
	/**
	 * 
	 * The interstitial ad ad ID
	 * 
	 */
	private static final String INTERSTITIAL_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
	
	/**
	 * Ad unit IDs follow the AdMob form "ca-app-pub-" publisher ID, slash, unit ID.
	 */
	private static final String BANNER_ID = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY";
	
	//Constants that used for checking which type of ad we want to show.
	public static final int BANNER_AND_INTERSTITIAL = 0;
	/**
	 * Only BANNER is acted on by showAds; the other type values currently do nothing.
	 */
	public static final int INTERSTITIAL = 1;
	public static final int BANNER = 2;
	
	/**
	 * Set only by startBannerAds; hideBanner and showBanner dereference it, so they must not run
	 * before the banner is created.
	 */
	private static AdView mAdView;

	/**
	 * 
	 * Load (only load, not show) the interstitial ad.
	 * 
	 */
	public static void loadInterstitialAd(Activity activity) {

		// Must run before any requestNewInterstitial, startInterstitialAds or
		// showInterstitialAndLoadNewOne call, since those dereference this field unguarded.
		ResourceManager.getInstance().mInterstitialAd = new InterstitialAd(
				activity);

		// Defines the unit for this InterstitialAd.
		// Always consists of "ca-app-pub-" followed by your unique AdMob
		// publisher ID, followed a slash and then the caracteristic ID for the
		// specific InterstitialAd unit.
		ResourceManager.getInstance().mInterstitialAd
				.setAdUnitId(INTERSTITIAL_ID);
		// Initiates the ad request.
		requestNewInterstitial();
	}

	/**
	 * 
	 * Creates a complete ad request, and generates a request to load for an
	 * ad.
	 * 
	 */
	public static void requestNewInterstitial() {
		// Creates an ad request targeting the eligible ads.
		AdRequest adRequest = new AdRequest.Builder().build();
		
		// Starts a request for an ad.
		// This refreshes the ad you initially loaded in onCreate().
		ResourceManager.getInstance().mInterstitialAd.loadAd(adRequest);
	}

	/**
	 * 
	 * Shows the banner ad for on the screen.
	 * @param activity 
	 * 
	 */
	private static void startBannerAds(Activity activity) {
			
		// This builder is never used to build a request; the request loaded below comes from a
		// separate builder.
		AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
	    adRequestBuilder.addTestDevice(AdRequest.DEVICE_ID_EMULATOR);
	    
	    
	    // The layout must contain a RelativeLayout with id rootViewGroup, or this lookup or the
	    // addView below fails.
	    RelativeLayout rootLayout = activity.findViewById(R.id.rootViewGroup);
	    RelativeLayout.LayoutParams rLParams = new RelativeLayout.LayoutParams(
	    		RelativeLayout.LayoutParams.MATCH_PARENT,
	    		RelativeLayout.LayoutParams.WRAP_CONTENT);
	    // Pins the banner to the bottom edge, spanning the full width.
	    rLParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 1);
	    
	    
	    mAdView = new AdView(activity);
		// Set the AdSize.
		mAdView.setAdSize(AdSize.SMART_BANNER);
		// Sets the unitID.
		mAdView.setAdUnitId(BANNER_ID);
		// Add to the relativ layout
		rootLayout.addView(mAdView, rLParams);
		// Create an ad request. Check logcat output for the hashed device ID to
		// get test ads on a physical device.
		AdRequest adRequest = new AdRequest.Builder().build();
		
		//Set the black background for loading time
		if(isNetworkAvailable(activity)){
			// Background stays unset when offline, so no black strip shows for an ad that cannot
			// load.
			mAdView.setBackgroundColor(Color.BLACK);
		}
		
		// Start loading the ad.
		mAdView.loadAd(adRequest);
	}

	
	/**
	 * 
	 * Start the interstitial ad.
	 * 
	 */
	public static void startInterstitialAds() {
		// Showing is skipped silently when no ad has finished loading; nothing is queued for
		// later.
		if (ResourceManager.getInstance().mInterstitialAd.isLoaded()) {
			ResourceManager.getInstance().mInterstitialAd.show();
		}
	}
	
	/**
	 * 
	 * User static final variables to determine which type of ad we want to show.
	 * 
	 * @param type
	 * @param activity 
	 * 
	 */
	public static void showAds(int type, Activity activity) {
		// Any value other than BANNER is ignored.
		if (type == BANNER){
			startBannerAds(activity);
		}
	}
	
	/**
	 * 
	 * show interstial ad and load new one on the other side(on background) 
	 * to avoid hanging
	 * @param activity 
	 * 
	 */
	public static void showInterstitialAndLoadNewOne(Activity activity) {
		
		// Sets an ad listener to reload new ad(interstitial) after the current ad closed.
		activity.runOnUiThread(new Runnable(){
			// The listener is set on the UI thread before the show runnable is posted, so it is in
			// place before the ad can close.
			@Override
			public void run() {
				ResourceManager.getInstance().mInterstitialAd
				.setAdListener(new AdListener(){
					
					@Override
					public void onAdClosed() {
						// Loads the next interstitial as soon as one is dismissed, so a later call
						// finds a loaded ad.
						AdManager.requestNewInterstitial();
					}
				});
			}
		});
		// Start the interstitial ads
		activity.runOnUiThread(new Runnable(){
			@Override
			public void run() {
				AdManager.startInterstitialAds();
			}
		});
	}
	
	/**
	 * 
	 *@return true if network available
	 *@param context take the context of main activity
	 * 
	 */
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// True when any active network exists, even if it is still connecting.
		return cm.getActiveNetworkInfo() != null;
	}
		
	/**
	 * 
	 * Hide the banner ad
	 * 
	 */
	public static void hideBanner(){
		// Posted to the UI thread because callers may run on the game thread.
		GameResorces.activity.runOnUiThread(new Runnable(){
			@Override
			public void run() {
				mAdView.setVisibility(AdView.GONE);
			}
		});
	}
	
	/**
	 * 
	 * Show the banner ad
	 * 
	 */
	public static void showBanner(){
		GameResorces.activity.runOnUiThread(new Runnable(){
			@Override
			public void run() {
				mAdView.setVisibility(AdView.VISIBLE);
			}
		});
	}
}
