/*
 * Shows the zipper lock screen as an overlay. It inflates activity_lock into a RelativeLayout and
 * adds that layout to the WindowManager as a TYPE_PHONE window. The zip image starts on the first
 * frame of one of two ten-frame sets, chosen by "set_zip". Date and time are drawn once, touches
 * on the zip go to TouchHandler, and an ActivityCallListener receives call-state changes until
 * onDestroy. The two static frame methods step the zip image and record the next frame in
 * currentFrame.
 */
package solrilia.rosetheme.zipperlockscreen;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

@SuppressWarnings("deprecation")
public class StartActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// TYPE_PHONE is a system window type, so adding it needs the system alert window
		// permission. FLAG_LAYOUT_IN_SCREEN places it over the whole screen.
		final WindowManager.LayoutParams params = new WindowManager.LayoutParams(
				WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
				WindowManager.LayoutParams.TYPE_PHONE,
				WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
				PixelFormat.TRANSLUCENT);

		windowManager = (WindowManager) getApplicationContext()
				.getSystemService(WINDOW_SERVICE);
		// lockLayout is the overlay root; it is added to the WindowManager only at the end of
		// onCreate.
		lockLayout = new RelativeLayout(getBaseContext());

		// The same params are also applied to the activity's own window.
		getWindow().setAttributes(params);
		
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {

			lockLayout.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);

		}
		// setSystemUiVisibility replaces the earlier flags. On KitKat and later this immersive
		// set, which also hides the navigation bar, wins; ICS to Jelly Bean keep only the
		// full-screen flag.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

			lockLayout.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE
			| View.SYSTEM_UI_FLAG_LAYOUT_STABLE
			| View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
			| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
			| View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
			| View.SYSTEM_UI_FLAG_FULLSCREEN);

		}
		
		View.inflate(this, R.layout.activity_lock, lockLayout);

		lockImage = (ImageView) lockLayout.findViewById(R.id.lockView);

		SharedPreferences prefs2 = getSharedPreferences("cube2settings",
				MODE_PRIVATE);
		zipSetting = prefs2.getString("set_zip", "1");

		// Styles "1" and "3" use the z frames, while "2" and any other value use the y frames. For
		// example, "set_zip" = "2" starts on y1.
		if (zipSetting.equals("1")) {
			lockImage.setBackgroundResource(lockFrames[0]);
		} else if (zipSetting.equals("2")) {
			lockImage.setBackgroundResource(lockFramesAlt[0]);
		} else if (zipSetting.equals("3")) {
			lockImage.setBackgroundResource(lockFrames[0]);
		} else {
			lockImage.setBackgroundResource(lockFramesAlt[0]);
		}

		timeView = (TextView) lockLayout.findViewById(R.id.settime);
		dateView = (TextView) lockLayout.findViewById(R.id.setdate);

		// Full weekday name, short month name and two-digit day with a trailing space, in the
		// default locale; it is set once and not refreshed.
		SimpleDateFormat s = new SimpleDateFormat("EEEE MMM dd ");
		String format = s.format(new Date());

		dateView.setText(format);
		dateView.setTextColor(Color.WHITE);

		try {
			// "hh" is a 12-hour clock to go with the AM/PM marker, for example "02:05 PM".
			SimpleDateFormat tf = new SimpleDateFormat("hh:mm aaa");
			Calendar cal = Calendar.getInstance(); 
			timeView.setText(tf.format(cal.getTime()));

			timeView.setTextColor(Color.WHITE);
		} catch (Exception ignore) {
		}

		Handler springback = new Handler(new BackgroundHandler(this));
		lockImage.setOnTouchListener(new TouchHandler(this));
		
		phoneStateListener = new ActivityCallListener(this);
		TelephonyManager telephonyManager = ((TelephonyManager) StartActivity.this.getSystemService(TELEPHONY_SERVICE));
		telephonyManager.listen(phoneStateListener,PhoneStateListener.LISTEN_CALL_STATE);

		// Added last, so the overlay appears only once its image, texts and listeners are in
		// place.
		windowManager.addView(lockLayout, params);
	}

	public WindowManager windowManager;
	public RelativeLayout lockLayout;

	ImageView lockImage;

	int       viewHeight;
	int       viewWidth;
	int       leftBound;
	int       rightBound;

	/**
	 * Ten frames per set, indexes 0 to 9; the frame methods below only accept that range.
	 */
	final int lockFrames[] = { R.drawable.z1, R.drawable.z2, R.drawable.z3, R.drawable.z4,
			R.drawable.z5, R.drawable.z6, R.drawable.z7, R.drawable.z8, R.drawable.z9,
			R.drawable.z10 };

	final int lockFramesAlt[] = { R.drawable.y1, R.drawable.y2, R.drawable.y3, R.drawable.y4,
			R.drawable.y5, R.drawable.y6, R.drawable.y7, R.drawable.y8, R.drawable.y9,
			R.drawable.y10 };

	/**
	 * Index one past the last frame shown: 0 at start, and up to 10 after frame 9.
	 */
	int   currentFrame=0;


	boolean  zipperGrabbed = false;

	TextView timeView;
	TextView dateView;

	String zipSetting = "1";

	// Shows frame "index" of the alternate zip and stores the following frame number
	static void showAlternateZipperFrame(StartActivity activity, int index) {
		// Out-of-range indexes are ignored; for example, index 9 shows y10 and sets currentFrame to
		// 10.
		if (index >= 0 && index <= 9) {
			activity.lockImage.setBackgroundResource(activity.lockFramesAlt[index]);
			activity.currentFrame = index + 1;
		}
	}

	// Shows frame "index" of the default zip and stores the following frame number
	static void showZipperFrame(StartActivity activity, int index) {
		// Same range check and bookkeeping as the alternate version, applied to the z frames.
		if (index >= 0 && index <= 9) {
			activity.lockImage.setBackgroundResource(activity.lockFrames[index]);
			activity.currentFrame = index + 1;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back returns false without reaching super.onKeyDown, so the Activity's default back
		// handling never starts and the lock screen stays. Other keys get the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return false;
		} else {
			return super.onKeyDown(keyCode, event);
		}

	}
	
	@Override
	protected void onPause() {
		super.onPause();
		
	}

	@Override
	protected void onResume() {
		super.onResume();
		
	}

	@Override
	protected void onDestroy() {
		// Listening with LISTEN_NONE stops call-state callbacks to this listener.
		super.onDestroy();
		((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).listen(phoneStateListener,
				PhoneStateListener.LISTEN_NONE);
	}

	PhoneStateListener phoneStateListener;

}
