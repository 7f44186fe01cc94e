/*
 * Shares one sensor listener that ignores all events; the body-sensor probe registers and
 * unregisters it only to see whether registration throws.
 */
package permission.check;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public final class SensorCallbacks {

    public static final SensorEventListener sensorListener = new SensorEventListener() {
        @Override
        public final void onSensorChanged(final SensorEvent sensorEvent) {
        }

        @Override
        public final void onAccuracyChanged(final Sensor sensor, final int n) {
        }
    };
}
