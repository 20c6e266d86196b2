package solrilia.rosetheme.zipperlockscreen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

public class Base extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// Keeps the screen on while this activity is in front.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		appContext = this;
		// requestWindowFeature must run before setContentView, or the framework throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		Log.d("Base : ", "=========onCreate=======");

		setContentView(R.layout.game);

		startService(new Intent(Base.this, MyService.class));

		// Create listener for PhoneState
		try {
			// Registration failures are swallowed, so this screen still opens without phone state
			// access; 32 is PhoneStateListener.LISTEN_CALL_STATE.
			callListener = new BaseCallListener(this);
			((TelephonyManager) getSystemService("phone")).listen(callListener, 32);
		}
		catch (Exception e) {
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// 0 is PhoneStateListener.LISTEN_NONE, which drops the listener and this activity with it.
		((TelephonyManager) getSystemService("phone")).listen(callListener, 0);
	}

	private static Context appContext;
	private BaseCallListener callListener;

}
