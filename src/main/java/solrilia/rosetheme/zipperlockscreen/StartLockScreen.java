/*
 * Starts MyService and finishes right away in onCreate, so no screen of its own is shown.
 */
package solrilia.rosetheme.zipperlockscreen;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class StartLockScreen extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		startService(new Intent(StartLockScreen.this, MyService.class));
		
		finish();
		
	}
}
