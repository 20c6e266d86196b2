/*
 * Robolectric tests of the lock-screen flow. MyService's receiver turns screen-off and boot
 * broadcasts into starts of StartActivity while "set_background" is "on". StartActivity follows
 * the zipper with touches and finishes once it is fully open. An incoming call closes the lock
 * screen and Base, and the starter activities start the service. broadcast() sends one intent and
 * idles the main looper so the receiver runs, then reports the class it started.
 */
package solrilia.rosetheme.zipperlockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.WindowManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LockScreenTest {

	private final Application application = RuntimeEnvironment.getApplication();

	private String broadcast(String action) {
		ShadowApplication shadow = shadowOf(application);
		// Clearing first ties the result to this broadcast alone.
		shadow.clearNextStartedActivities();
		application.sendBroadcast(new Intent(action));
		ShadowLooper.idleMainLooper();
		Intent started = shadow.getNextStartedActivity();
		return started == null ? null : started.getComponent().getClassName();
	}

	private void setting(String key, String value) {
		application.getSharedPreferences("cube2settings", Context.MODE_PRIVATE).edit().putString(key, value).commit();
	}

	/**
	 * The drawable's source resource id tells which zipper frame is showing.
	 */
	private int frame(StartActivity lock) {
		return shadowOf(lock.lockImage.getBackground()).getCreatedFromResId();
	}

	/**
	 * Sends only ACTION_DOWN events, at view coordinates (x, y).
	 */
	private void touch(StartActivity lock, float x, float y) {
		lock.lockImage.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
	}

	private StartActivity lockScreen() {
		StartActivity lock = Robolectric.buildActivity(StartActivity.class).setup().get();
		// Gives the image a known 500 by 1000 size, so x 250 is the middle and y 550 is just past
		// half.
		lock.lockImage.layout(0, 0, 500, 1000);
		return lock;
	}

	@Test
	public void screenOffOpensLockScreenWhileSettingIsOn() {
		application.getApplicationInfo().targetSdkVersion = Build.VERSION_CODES.VANILLA_ICE_CREAM;
		ServiceController<MyService> service = Robolectric.buildService(MyService.class).create();
		// START_STICKY asks the system to recreate the service after it is killed.
		assertEquals(android.app.Service.START_STICKY, service.get().onStartCommand(null, 0, 1));

		assertEquals(StartActivity.class.getName(), broadcast(Intent.ACTION_SCREEN_OFF));
		// screenOn is a static flag on the receiver: screen off clears it, screen on sets it and
		// starts nothing.
		assertFalse(lockScreenReeiver.screenOn);
		assertNull(broadcast(Intent.ACTION_SCREEN_ON));
		assertTrue(lockScreenReeiver.screenOn);
		// Boot completed is not in the service's filter, yet it still reaches a receiver that
		// opens the lock screen.
		assertEquals(StartActivity.class.getName(), broadcast(Intent.ACTION_BOOT_COMPLETED));

		setting("set_background", "off");
		assertNull(broadcast(Intent.ACTION_SCREEN_OFF));
		assertNull(broadcast(Intent.ACTION_BOOT_COMPLETED));

		setting("set_background", "on");
		service.destroy();
		// Destroying the service unregisters its receiver, so screen off starts nothing even with
		// the setting on.
		assertNull(broadcast(Intent.ACTION_SCREEN_OFF));
	}

	@Test
	public void unzippingUnlocks() {
		StartActivity lock = lockScreen();
		assertTrue(lock.lockLayout.isAttachedToWindow());
		assertEquals(R.drawable.z1, frame(lock));
		// The time shows as two digits, a colon, two digits and a marker word, and the date keeps
		// a trailing space.
		assertTrue(lock.timeView.getText().toString().matches("\\d\\d:\\d\\d \\S+"));
		assertEquals(new java.text.SimpleDateFormat("EEEE MMM dd ").format(new java.util.Date()), lock.dateView.getText().toString());
		assertEquals(Color.WHITE, lock.dateView.getCurrentTextColor());

		// A full back press leaves the lock screen open.
		lock.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		lock.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertFalse(lock.isFinishing());

		// A touch at the top middle takes hold; y 550 of 1000 shows z6 and y 950 shows z10.
		touch(lock, 250, 100);
		touch(lock, 250, 550);
		assertEquals(R.drawable.z6, frame(lock));
		assertFalse(lock.isFinishing());
		touch(lock, 250, 950);
		assertEquals(R.drawable.z10, frame(lock));
		// Once at z10, a further touch finishes the activity and removes the layout after the
		// looper idles.
		touch(lock, 10, 10);
		ShadowLooper.idleMainLooper();
		assertTrue(lock.isFinishing());
		assertFalse(lock.lockLayout.isAttachedToWindow());
	}

	@Test
	public void touchOutsideMiddleDropsGrabAndSetChoosesFrames() {
		setting("set_zip", "2");
		StartActivity lock = lockScreen();
		assertEquals(R.drawable.y1, frame(lock));
		touch(lock, 250, 100);
		// A touch at x 50 leaves the middle and drops the hold, so the next touch at y 550 moves
		// nothing.
		touch(lock, 50, 550);
		touch(lock, 250, 550);
		assertEquals(R.drawable.y1, frame(lock));

		setting("set_zip", "3");
		// "3" gives the same z set as when nothing is stored.
		assertEquals(R.drawable.z1, frame(lockScreen()));
	}

	@Test
	public void callsCloseLockScreenAndBase() {
		StartActivity lock = lockScreen();
		TelephonyManager telephony = (TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE);
		// A ringing call closes the lock screen once the looper delivers the state change.
		shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING);
		ShadowLooper.idleMainLooper();
		assertTrue(lock.isFinishing());
		assertFalse(lock.lockLayout.isAttachedToWindow());

		// A destroyed Base ignores later call states; a live one stays on idle and finishes when a
		// call goes off hook.
		Base closed = Robolectric.buildActivity(Base.class).setup().destroy().get();
		Base base = Robolectric.buildActivity(Base.class).setup().get();
		shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE);
		assertFalse(base.isFinishing());
		shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
		assertTrue(base.isFinishing());
		assertFalse(closed.isFinishing());
	}

	@Test
	public void startersStartTheService() {
		StartLockScreen starter = Robolectric.buildActivity(StartLockScreen.class).setup().get();
		// StartLockScreen starts the service and finishes straight away.
		assertTrue(starter.isFinishing());
		assertEquals(MyService.class.getName(), shadowOf(application).getNextStartedService().getComponent().getClassName());

		Base base = Robolectric.buildActivity(Base.class).setup().get();
		assertTrue((base.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		// Base shows fullscreen with one content child and also starts the service.
		assertEquals(1, ((android.view.ViewGroup) base.findViewById(android.R.id.content)).getChildCount());
		assertEquals(MyService.class.getName(), shadowOf(application).getNextStartedService().getComponent().getClassName());
	}
}
