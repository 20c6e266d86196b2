package solrilia.rosetheme.zipperlockscreen;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.SystemClock;

public final class ShakeDetector
{
  private SensorManager sensorManager;
  long lastMotionTime;
  StillListener listener;
  double thresholdSquared;
  long timeoutMillis;
  private SensorEventListener sensorListener;
  
  public ShakeDetector(Context paramContext, StillListener paramStillListener)
  {
    // The threshold is (1.25 g)^2 = 1.5625 * 9.80665^2, about 150.3 (m/s^2)^2, so readings compare
    // without a square root.
    this.thresholdSquared = 1.5625D * SensorManager.STANDARD_GRAVITY * SensorManager.STANDARD_GRAVITY;
    // Stillness is reported after more than 500 ms without motion above the threshold.
    this.timeoutMillis = 500L;
    this.listener = paramStillListener;
    this.sensorListener = new ShakeSensorListener(this);
    this.sensorManager = ((SensorManager)paramContext.getSystemService(Context.SENSOR_SERVICE));
    // unregister() stops this.
    this.sensorManager.registerListener(this.sensorListener, this.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_UI);
  }
  
  void unregister()
  {
    this.sensorManager.unregisterListener(this.sensorListener);
  }
  
  // Records the time of the latest movement above the threshold.
  static void onMotionDetected(ShakeDetector paramShakeDetector)
  {
    // lastMotionTime of 0 means idle; uptimeMillis is positive, so a recorded time never looks
    // idle.
    paramShakeDetector.lastMotionTime = SystemClock.uptimeMillis();
  }
  
  // Notifies the listener once no movement was seen for longer than the timeout.
  static void checkStill(ShakeDetector paramShakeDetector)
  {
    long now = SystemClock.uptimeMillis();
    if ((paramShakeDetector.lastMotionTime > 0L) && (now - paramShakeDetector.lastMotionTime > paramShakeDetector.timeoutMillis))
    {
      // Resetting to 0 makes onStill fire once per motion episode, not on every quiet reading.
      paramShakeDetector.lastMotionTime = 0L;
      if (paramShakeDetector.listener != null) {
        paramShakeDetector.listener.onStill();
      }
    }
  }
}
