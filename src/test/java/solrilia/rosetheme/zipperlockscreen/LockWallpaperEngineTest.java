/*
 * Robolectric test of how shakes move the wallpaper's frame. It adds an accelerometer before
 * building the engine, since the engine builds its ShakeDetector in its constructor. Sensor events
 * then reach the detector, and idling the main looper lets time pass for the rest period and the
 * 200 ms repaint.
 */
package solrilia.rosetheme.zipperlockscreen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LockWallpaperEngineTest {

	@Test
	public void shakeThatComesToRestStepsTheDrawnFrame() {
		AppzWallpaper wallpaper = Robolectric.setupService(AppzWallpaper.class);
		SensorManager sensors = (SensorManager) wallpaper.getSystemService(Context.SENSOR_SERVICE);
		Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
		shadowOf(sensors).addSensor(accelerometer);
		LockWallpaperEngine engine = (LockWallpaperEngine) wallpaper.onCreateEngine();
		// Becoming visible draws at once; frameIndex starts at 1, so wall1 is decoded.
		engine.onVisibilityChanged(true);
		assertEquals(R.drawable.wall1, shadowOf(wallpaper.wallpaperBitmap).getCreatedFromResId());

		// The quiet event holds gravity alone; the shake adds 15 on x.
		SensorEvent quiet = SensorEventBuilder.newBuilder().setSensor(accelerometer)
				.setValues(new float[] { 0f, 0f, 9.8f }).build();
		SensorEvent shake = SensorEventBuilder.newBuilder().setSensor(accelerometer)
				.setValues(new float[] { 15f, 0f, 9.8f }).build();
		// Quiet readings, even after 600 ms, leave the frame at 1.
		shadowOf(sensors).sendSensorEventToListeners(quiet);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
		shadowOf(sensors).sendSensorEventToListeners(quiet);
		assertEquals(1, wallpaper.frameIndex);

		// A shake, 600 ms of waiting and a quiet reading step frameIndex from 1 to 2.
		shadowOf(sensors).sendSensorEventToListeners(shake);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
		shadowOf(sensors).sendSensorEventToListeners(quiet);
		assertEquals(2, wallpaper.frameIndex);
		// 300 ms passes the 200 ms repaint delay, so draw() sees index 2 differ from the decoded 1
		// and decodes wall2.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
		assertEquals(R.drawable.wall2, shadowOf(wallpaper.wallpaperBitmap).getCreatedFromResId());
	}
}
