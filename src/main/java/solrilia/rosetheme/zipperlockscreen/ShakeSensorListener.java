/*
 * Feeds accelerometer readings to a ShakeDetector. Each reading's squared length is compared with
 * the detector's squared threshold: a stronger reading marks new motion, and a weaker one lets the
 * detector check whether stillness has lasted past its timeout.
 */
package solrilia.rosetheme.zipperlockscreen;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

final class ShakeSensorListener implements SensorEventListener {
    final ShakeDetector detector;

    ShakeSensorListener(ShakeDetector paramShakeDetector) {
        this.detector = paramShakeDetector;
    }

    @Override
    public final void onAccuracyChanged(Sensor paramSensor, int paramInt) {
    }

    @Override
    public final void onSensorChanged(SensorEvent paramSensorEvent) {
        // Events from other sensors are ignored.
        if (paramSensorEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            double xSquared = paramSensorEvent.values[0] * paramSensorEvent.values[0];
            double ySquared = paramSensorEvent.values[1] * paramSensorEvent.values[1];
            double zSquared = paramSensorEvent.values[2] * paramSensorEvent.values[2];
            // At rest the sensor reads about gravity, 9.81^2 ≈ 96.2, below the threshold of about
            // 150.3, so a device held still counts as no motion.
            double magnitudeSquared = xSquared + ySquared + zSquared;
            // A reading exactly at the threshold counts as still.
            if (this.detector.thresholdSquared < magnitudeSquared) {
                ShakeDetector.onMotionDetected(this.detector);
            } else {
                ShakeDetector.checkStill(this.detector);
            }
        }
    }
}
