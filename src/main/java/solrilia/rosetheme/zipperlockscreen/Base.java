/*
 * Full-screen activity that keeps the screen on, shows R.layout.game and starts MyService. For its
 * lifetime it registers a BaseCallListener for call-state changes, and onDestroy unregisters the
 * same listener with LISTEN_NONE.
 */
package solrilia.rosetheme.zipperlockscreen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

public class Base extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		appContext = this;
		// requestWindowFeature has to run before setContentView, so the layout is set only after
		// the title and full-screen settings.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		Log.d("Base : ", "=========onCreate=======");

		setContentView(R.layout.game);

		startService(new Intent(Base.this, MyService.class));

		// Create listener for PhoneState
		try {
			// Registration failures are swallowed, so this screen still opens without phone state
			// access.
			callListener = new BaseCallListener(this);
			((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).listen(callListener, PhoneStateListener.LISTEN_CALL_STATE);
		}
		catch (Exception e) {
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// LISTEN_NONE drops the listener and this activity with it.
		((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).listen(callListener, PhoneStateListener.LISTEN_NONE);
	}

	/**
	 * Static field, so it holds the most recently created Base instance.
	 */
	private static Context appContext;
	private BaseCallListener callListener;

}
