// Stand-in for the ad SDK's banner AdView (an ad service is not rebuilt here): an empty view
// whose load completes at once with a blank ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

	String adUnitId;
	AdSize adSize;
	AdListener adListener;

	public AdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest request) {
		if (adListener != null) {
			// Reports loaded at once, unlike the SDK, whose load completes asynchronously.
			adListener.onAdLoaded();
		}
	}
}
