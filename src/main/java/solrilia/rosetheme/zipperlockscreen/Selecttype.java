/*
 * Zip style picker. bgLayout shows a preview that right cycles through three drawables, and
 * setwall stores the chosen style as "set_zip" and opens StartActivity. Like Appz, the screen
 * appends a banner ad and prepares an interstitial, which is requested only in setwall and whose
 * events go to InterstitialAdListener. left opens this app's store page, and the view imageview1
 * is wired to CamClickListener.
 */
package solrilia.rosetheme.zipperlockscreen;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Selecttype extends Activity {

	int unusedCounter = 0;
	protected boolean								enabled             = true;
	protected int                                   delay               = 1000;

	InterstitialAd interstitialAd = null;

	AdView bannerAd;
	
	@Override
	public void onCreate(Bundle paramBundle) {
		super.onCreate(paramBundle);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.select);

		bgLayout = (LinearLayout) findViewById(R.id.yearbg);

		fgLayout = (FrameLayout) findViewById(R.id.yearfg);
		// camClickListener is a field initializer, so it already exists when onCreate runs.
		findViewById(R.id.imageview1).setOnClickListener(camClickListener);
		
		bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
        bannerAd.setAdSize(AdSize.BANNER);
        bannerAd.setAdListener(new AdEventListener(this));

        LinearLayout lay = (LinearLayout) findViewById(R.id.rootViewGroup);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        lay.addView(bannerAd, lp);

        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new InterstitialAdListener(this,this));
        
		SharedPreferences prefs = getSharedPreferences("cube2settings",  MODE_PRIVATE);

		// bgName gets the stored style, but the preview always starts on z6 with bgIndex 0.
		bgName = prefs.getString("set_zip", "1");

		bgLayout.setBackgroundResource(R.drawable.z6);

	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back finishes the activity and sets exitFlag to 100; every key returns false.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			exitFlag = 100;
			return false;
		}
		return false;
	}

	public void right(View view) {

		// Inside the guard, stepping from 0 or 1 gives 1 (y6) or 2 (x6). From 2 the else branch
		// wraps to 0 (z6), so the preview cycles z6, y6, x6.
		if (bgIndex < 2) {
			bgIndex++;
			if (bgIndex == 0) {
				bgLayout.setBackgroundResource(R.drawable.z6);
			} else if (bgIndex == 1) {
				bgLayout.setBackgroundResource(R.drawable.y6);
			} else if (bgIndex == 2) {
				bgLayout.setBackgroundResource(R.drawable.x6);
			} else if (bgIndex == 3) {
				bgLayout.setBackgroundResource(R.drawable.z6);
			}

		} else {
			bgIndex = 0;
			bgLayout.setBackgroundResource(R.drawable.z6);
		}

	}

	public void left(View view) {

		// The market: scheme is tried first. If starting it throws, for example because no
		// activity handles that scheme, the web store address with the same package name is opened
		// instead.
		String uri= "market://details?id=" + getPackageName();

		try
		{
			Intent marketIntent = new Intent(Intent.ACTION_VIEW);
			marketIntent.setData(Uri.parse(uri));
			startActivity(marketIntent);
		}
		catch(Exception e)
		{
			uri= "https://play.google.com/store/apps/details?id=" + getPackageName();
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(uri));
			startActivity(intent);
		}

	}

	public void setwall(View view) {

		interstitialAd.loadAd(new AdRequest.Builder().build());

		SharedPreferences prefs = getSharedPreferences("cube2settings", MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		// The stored style is bgIndex + 1 as a string: index 0 gives "1" and index 2 gives "3",
		// which StartActivity maps to a frame set.
		editor.putString("set_zip", (bgIndex + 1) + "");
		editor.commit();

		Intent intent = new Intent().setClass(Selecttype.this, StartActivity.class);

		startActivity(intent);

		Toast.makeText(getApplicationContext(), "Drag Zip top to bottom to unlock screen", Toast.LENGTH_SHORT).show();

	}

	String          bgName   = "bg31";

	String          clockName = "clock31";

	/**
	 * Preview position from 0 to 2; right sets it and setwall reads it.
	 */
	int             bgIndex  = 0;

	int 			exitFlag = 0;

	LinearLayout	bgLayout;
	FrameLayout	fgLayout;

	private View.OnClickListener camClickListener  = new CamClickListener(Selecttype.this);

}
