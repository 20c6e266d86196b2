/*
 * Robolectric tests of the Appz screen: its start state, the lock button, each click handler and
 * the interstitial. The helpers read the same "cube2settings" file the activities write and pop
 * starts recorded by the shadow application. Those starts queue up, so each check must follow the
 * click that caused it, and queues are cleared where earlier starts would get in the way.
 */
package solrilia.rosetheme.zipperlockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import android.widget.LinearLayout;


import com.google.android.gms.ads.AdRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppzTest {

	private SharedPreferences settings() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("cube2settings", Context.MODE_PRIVATE);
	}

	private ShadowApplication application() {
		return shadowOf(RuntimeEnvironment.getApplication());
	}

	/**
	 * Each call consumes one queued start and returns null once the queue is empty.
	 */
	private String nextStartedClass() {
		Intent intent = application().getNextStartedActivity();
		return intent == null ? null : intent.getComponent().getClassName();
	}

	@Test
	public void startLabelsLockButtonShowsBannerAndStartsService() {
		Appz appz = Robolectric.buildActivity(Appz.class).setup().get();

		// With nothing stored, starting leaves "on" stored, and the button names the action a
		// click will take.
		assertEquals("Lock Screen Off", appz.lockButton.getText().toString());
		assertEquals("on", settings().getString("set_background", null));
		LinearLayout root = (LinearLayout) appz.findViewById(R.id.rootViewGroup);
		// The banner is added as the last child of the root layout.
		assertSame(appz.bannerAd, root.getChildAt(root.getChildCount() - 1));
		assertEquals(MyService.class.getName(), application().getNextStartedService().getComponent().getClassName());

		// commit() writes synchronously, so the activity built on the next line already reads
		// "off".
		settings().edit().putString("set_background", "off").commit();
		appz = Robolectric.buildActivity(Appz.class).setup().get();
		assertEquals("Lock Screen On", appz.lockButton.getText().toString());
	}

	@Test
	public void lockButtonTogglesSetting() {
		Appz appz = Robolectric.buildActivity(Appz.class).setup().get();
		// Clears starts made during setup, so the null check below sees only what the click
		// started.
		application().clearNextStartedActivities();

		// The first click flips "on" to "off" and starts no activity; the second flips back and
		// opens the lock screen.
		appz.lockButton.performClick();
		assertEquals("off", settings().getString("set_background", null));
		assertEquals("Lock Screen ON", appz.lockButton.getText().toString());
		assertNull(nextStartedClass());

		appz.lockButton.performClick();
		assertEquals("on", settings().getString("set_background", null));
		assertEquals("Lock Screen Off", appz.lockButton.getText().toString());
		assertEquals(StartActivity.class.getName(), nextStartedClass());
	}

	@Test
	public void handlersOpenTheirScreens() {
		Appz appz = Robolectric.buildActivity(Appz.class).setup().get();
		// The setwall button first asks in a dialog; idling the main looper runs whatever the
		// button posts before the check.
		appz.findViewById(R.id.setwall).performClick();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		// The negative button starts nothing for a result.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertNull(shadowOf(appz).getNextStartedActivityForResult());

		appz.findViewById(R.id.setwall).performClick();
		dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		// Robolectric records the started Intent itself, whose action the listener changes after the
		// start, so the component and the request code tell the preview apart.
		ShadowActivity.IntentForResult preview = shadowOf(appz).getNextStartedActivityForResult();
		assertEquals(0, preview.requestCode);
		assertEquals(new ComponentName(appz, AppzWallpaper.class),
				preview.intent.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
		// Clears the preview start so the next checks see only the select, rate and test clicks.
		application().clearNextStartedActivities();

		appz.findViewById(R.id.select).performClick();
		assertEquals(Selecttype.class.getName(), nextStartedClass());
		// rate opens Selecttype as select does, and test opens the lock screen itself.
		appz.findViewById(R.id.rate).performClick();
		assertEquals(Selecttype.class.getName(), nextStartedClass());
		appz.findViewById(R.id.test).performClick();
		assertEquals(StartActivity.class.getName(), nextStartedClass());
	}

	@Test
	public void interstitialShowsOnceLoadedUntilBackIsPressed() {
		Appz appz = Robolectric.buildActivity(Appz.class).setup().get();
		// A load finishes at once and the listener shows the ad, which clears isLoaded; after
		// back, a load leaves the ad loaded, so it is no longer shown.
		appz.interstitialAd.loadAd(new AdRequest.Builder().build());
		assertFalse(appz.interstitialAd.isLoaded());
		appz.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		appz.interstitialAd.loadAd(new AdRequest.Builder().build());
		assertTrue(appz.interstitialAd.isLoaded());

		// Selecttype is checked the same way as Appz.
		Selecttype select = Robolectric.buildActivity(Selecttype.class).setup().get();
		select.interstitialAd.loadAd(new AdRequest.Builder().build());
		assertFalse(select.interstitialAd.isLoaded());
		select.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		select.interstitialAd.loadAd(new AdRequest.Builder().build());
		assertTrue(select.interstitialAd.isLoaded());
	}
}
