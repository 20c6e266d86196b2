/*
 * Interstitial listener for Appz that shows the ad once it has loaded, but only while
 * Appz.exitFlag is still 0; load failures go to the AdEventListener base.
 */
package solrilia.rosetheme.zipperlockscreen;

import android.content.Context;

final class AppzInterstitialListener extends AdEventListener {
	final Appz owner;
	AppzInterstitialListener(Appz appz, Context context) {
	       super(context);
	   	   owner = appz;
	       }

	@Override
	public final void onAdFailedToLoad(int error) {
		super.onAdFailedToLoad(error);
	}
	   
	@Override
	public final void onAdLoaded() {
		super.onAdLoaded();
		if (owner.interstitialAd.isLoaded() && owner.exitFlag==0) {
			owner.interstitialAd.show();
	      }
	    }
}
