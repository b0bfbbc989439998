// Stands in for Google Mobile Ads' InterstitialAd: loading makes it loaded; showing shows nothing and closes it at once.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	private AdListener mAdListener;
	private boolean mLoaded;
	private int mShowCount;

	public InterstitialAd(Context pContext) {
	}

	public void setAdUnitId(String pAdUnitId) {
	}

	public void setAdListener(AdListener pAdListener) {
		mAdListener = pAdListener;
	}

	public void loadAd(AdRequest pAdRequest) {
		mLoaded = true;
	}

	public boolean isLoaded() {
		return mLoaded;
	}

	public void show() {
		if (mLoaded) {
			mLoaded = false;
			mShowCount++;
			if (mAdListener != null) {
				mAdListener.onAdClosed();
			}
		}
	}

	public int getShowCount() {
		return mShowCount;
	}
}
