// Stand-in for the ad SDK's InterstitialAd (an ad service is not rebuilt here): a load completes
// at once with a blank ad, which stays loaded until show(), which shows nothing.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {

	String adUnitId;
	AdListener adListener;
	boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	/**
	 * Completes at once; the SDK's load is asynchronous.
	 */
	public void loadAd(AdRequest request) {
		loaded = true;
		if (adListener != null) {
			adListener.onAdLoaded();
		}
	}

	public boolean isLoaded() {
		return loaded;
	}

	public void show() {
		loaded = false;
	}
}
