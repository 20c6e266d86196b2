package solrilia.rosetheme.zipperlockscreen;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

/**
 * The app's base ad listener: banners use it as it is, and the interstitial listeners extend it.
 */
class AdEventListener extends AdListener {
	/**
	 * Held for subclasses; nothing in this class reads it.
	 */
	final Context context;
	AdEventListener(Context context){
		this.context = context;
		}
}
