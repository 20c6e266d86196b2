/*
 * Toggles the lock screen from the Appz button, taking the current state from "set_background" in
 * "cube2settings" rather than from Appz.lockState. Turning the lock off relabels the button,
 * requests an interstitial and stores "off". Turning it on stores "on", opens StartActivity and
 * shows two toasts.
 */
package solrilia.rosetheme.zipperlockscreen;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;

final class LockToggleListener implements View.OnClickListener {
	final Appz owner;
	LockToggleListener(Appz appz){
		owner = appz;
		}
	
	@Override
	public final void onClick(View paramView) {
		SharedPreferences prefs = owner.getSharedPreferences("cube2settings",  Context.MODE_PRIVATE);
		String lockSetting = prefs.getString("set_background", "on");

		// A stored "on" maps to 0, which means switch off; any other value, "off" included, maps
		// to 1, which means switch on.
		if(lockSetting.equals("on")){
			owner.lockState = 0;
		}
		else{
			owner.lockState = 1;
		}

		if(owner.lockState == 0){
			owner.lockButton.setText("Lock Screen ON");
			// Each branch updates lockState again, but the next click overwrites it from the
			// preference first.
			owner.lockState = 1;

			owner.interstitialAd.loadAd(new AdRequest.Builder().build());

			Toast.makeText(owner.getApplicationContext(), "Lock Screen Stops", Toast.LENGTH_SHORT).show();

			SharedPreferences.Editor editor2 = prefs.edit();
			editor2.putString("set_background",  "off");
			editor2.commit();
		}
		else{
			owner.lockButton.setText("Lock Screen Off");

			SharedPreferences.Editor editor2 = prefs.edit();
			editor2.putString("set_background",  "on");
			editor2.commit();

			// Launching StartActivity puts the lock overlay up straight away.
			Intent intent = new Intent().setClass(owner, StartActivity.class);

			owner.startActivity(intent);

			owner.lockState = 0;

			Toast.makeText(owner.getApplicationContext(), "Lock Screen Activate", Toast.LENGTH_SHORT).show();
			Toast.makeText(owner.getApplicationContext(), "Drag Zip top to bottom to unlock screen", Toast.LENGTH_SHORT).show();
		}
	}
}
