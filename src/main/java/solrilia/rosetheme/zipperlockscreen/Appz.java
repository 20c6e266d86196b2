/*
 * Main settings screen. On creation it starts MyService, appends a banner ad to the root
 * LinearLayout and prepares an interstitial that AppzInterstitialListener shows as soon as it
 * loads, unless Back has already set exitFlag. The lock button's label comes from the
 * "set_background" value in "cube2settings", and LockToggleListener flips that value on click. The
 * rate, select and test handlers each request an interstitial and open Selecttype or
 * StartActivity, while setwall asks through a dialog before handing off to
 * SetWallpaperDialogListener.
 */
package solrilia.rosetheme.zipperlockscreen;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class Appz extends Activity {

	InterstitialAd interstitialAd = null;

	@Override
	public void onCreate(Bundle paramBundle) {
		super.onCreate(paramBundle);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_main);

		startService(new Intent(Appz.this, MyService.class));

		bannerAd = new AdView(this);
        bannerAd.setAdUnitId(getResources().getString(R.string.ad_unit_idb));
        bannerAd.setAdSize(AdSize.BANNER);
        bannerAd.setAdListener(new AdEventListener(this));

        LinearLayout lay = (LinearLayout) findViewById(R.id.rootViewGroup);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The banner is added after the layout's existing children, filling the width and wrapping
        // its own height.
        lay.addView(bannerAd, lp);

        AdRequest adRequest = new AdRequest.Builder().build();
        bannerAd.loadAd(adRequest);
        
        // The interstitial is only configured here; no ad is requested until one of the handlers
        // below calls loadAd.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new AppzInterstitialListener(this,this));

		SharedPreferences prefs = getSharedPreferences("cube2settings",  MODE_PRIVATE);
		// A missing key counts as "on", so a first launch starts with the lock enabled.
		String lockSetting = prefs.getString("set_background", "on");
		
		gestureButton = (Button) findViewById(R.id.btn_gestureimage);
		lockButton = (Button) findViewById(R.id.more);

		// The label names the action the button will take next: with the lock on it offers to turn
		// it off. Writing "on" back stores the default, so the key exists from the first launch.
		if(lockSetting.equals("on")) {
			lockButton.setText("Lock Screen Off");

			SharedPreferences.Editor editor2 = prefs.edit();
			editor2.putString("set_background",  "on");
			editor2.commit();
		} else {
			lockButton.setText("Lock Screen On");
		}

		gestureButton.setOnClickListener(new GestureButtonListener(Appz.this));
		imageMapButton = (Button) findViewById(R.id.btn_imagemapgestureview);
		lockButton.setOnClickListener(new LockToggleListener(Appz.this));
		imageMapButton.setOnClickListener(new ImageMapButtonListener(Appz.this));
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Setting exitFlag before finishing stops AppzInterstitialListener from showing an
		// interstitial that loads after this screen closes. Every key returns false, so none is
		// reported as handled here.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			exitFlag = 11;
			finish();
		}
		return false;
	}

	public void rate(View view) {
		
		// The load result reaches AppzInterstitialListener, which shows the ad; the next screen
		// opens at once without waiting for it.
		interstitialAd.loadAd(new AdRequest.Builder().build());
	      
		Intent intent = new Intent().setClass(Appz.this, Selecttype.class);
		
		startActivity(intent);

	}

	public void select(View view) {
		
		interstitialAd.loadAd(new AdRequest.Builder().build());
	      
		Intent intent = new Intent().setClass(Appz.this, Selecttype.class);
		
		startActivity(intent);

		Toast.makeText(getApplicationContext(), "Drag Zip top to bottom to unlock screen", Toast.LENGTH_SHORT).show();

	}

	public void setwall(View view) {

		// Yes goes to SetWallpaperDialogListener; No goes to CancelDialogListener, whose onClick
		// does nothing, so the dialog simply closes.
		AlertDialog.Builder alertDialogBuilder1 = new AlertDialog.Builder(Appz.this);
		
		alertDialogBuilder1.setTitle("Do you want set " + getString(R.string.app_name) + " as live wallpaper");
		alertDialogBuilder1.setPositiveButton("Yes",new SetWallpaperDialogListener(Appz.this));
		alertDialogBuilder1.setNegativeButton("No",new CancelDialogListener(Appz.this));
		
		alertDialogBuilder1.show();
	}

	public void test(View view) {

		// Same pattern as rate, but it opens the lock overlay in StartActivity directly.
		interstitialAd.loadAd(new AdRequest.Builder().build());

		Intent intent = new Intent().setClass(Appz.this, StartActivity.class);

		startActivity(intent);

	}

	AdView bannerAd;
	
	private Button        imageMapButton;
	private Button        gestureButton;
	/**
	 * lockButton, interstitialAd, lockState and exitFlag are package-visible because the listener
	 * classes read and write them.
	 */
	Button                lockButton;

	/**
	 * LockToggleListener recomputes lockState from the preference at the start of every click, so
	 * this initial value is not what decides the toggle.
	 */
	int                   lockState   = 1;
	/**
	 * 0 while the screen is open; Back sets it to 11, and AppzInterstitialListener only checks
	 * whether it is still 0.
	 */
	int                   exitFlag=0;

}
