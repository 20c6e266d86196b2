/*
 * Robolectric tests of the Selecttype screen. One test steps the preview through the zipper sets
 * and checks that setwall stores the chosen set and that the lock screen it opens shows it. The
 * other checks that the left button opens the app's store page and that tapping the image writes
 * the "cam" preferences.
 */
package solrilia.rosetheme.zipperlockscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SelecttypeTest {

	private int preview(Selecttype select) {
		// The preview's background resource tells which set is showing.
		return shadowOf(select.bgLayout.getBackground()).getCreatedFromResId();
	}

	@Test
	public void rightCyclesPreviewAndSetwallStoresItForTheLockScreen() {
		Selecttype select = Robolectric.buildActivity(Selecttype.class).setup().get();
		// right cycles z6, y6, x6 and back to z6; the fourth click leaves y6 chosen.
		assertEquals(R.drawable.z6, preview(select));
		select.findViewById(R.id.right).performClick();
		assertEquals(R.drawable.y6, preview(select));
		select.findViewById(R.id.right).performClick();
		assertEquals(R.drawable.x6, preview(select));
		select.findViewById(R.id.right).performClick();
		assertEquals(R.drawable.z6, preview(select));
		select.findViewById(R.id.right).performClick();

		select.findViewById(R.id.setwall).performClick();
		SharedPreferences settings = select.getSharedPreferences("cube2settings", Context.MODE_PRIVATE);
		// The y set is stored as "2", the value LockScreenTest uses to pick y frames.
		assertEquals("2", settings.getString("set_zip", null));
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(StartActivity.class.getName(), started.getComponent().getClassName());
		// Building the lock screen from the started intent shows it opening on y1.
		StartActivity lock = Robolectric.buildActivity(StartActivity.class, started).setup().get();
		assertEquals(R.drawable.y1, shadowOf(lock.lockImage.getBackground()).getCreatedFromResId());
	}

	@Test
	public void leftOpensStorePageAndImageTapStoresCam() {
		Selecttype select = Robolectric.buildActivity(Selecttype.class).setup().get();
		select.findViewById(R.id.left).performClick();
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		// The view intent targets the store's details page for the app's own package.
		assertEquals("market://details?id=solrilia.rosetheme.zipperlockscreen", started.getDataString());

		select.getApplicationInfo().targetSdkVersion = Build.VERSION_CODES.VANILLA_ICE_CREAM;
		// The target SDK is raised before the tap; the tap stores "is" as false and "cam" as "1".
		select.findViewById(R.id.imageview1).performClick();
		SharedPreferences cam = select.getSharedPreferences("cam", Context.MODE_PRIVATE);
		assertFalse(cam.getBoolean("is", true));
		assertEquals("1", cam.getString("cam", null));
	}
}
