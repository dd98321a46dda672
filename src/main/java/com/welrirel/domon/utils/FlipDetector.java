/*
 * Reports portrait and landscape flips from the accelerometer. register and unregister attach and
 * detach one shared listener instance. Each reading is classified by which of the x and y axes has
 * the larger absolute value, and the FlipListener is called only when that classification changes.
 */
package com.welrirel.domon.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class FlipDetector {
    private SensorManager sensorManager;
    private Sensor accelerometer;
    private FlipListener listener;

    public interface FlipListener {
        void onFlipToPortrait();
        void onFlipToLandscape();
    }

    public FlipDetector(Context context, FlipListener listener) {
        this.listener = listener;
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    }

    public void register() {
        sensorManager.registerListener(sensorListener, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
    }

    public void unregister() {
        sensorManager.unregisterListener(sensorListener);
    }

    /**
     * Although it is declared after the methods, this field is set during construction, so
     * register works right away. The state starts as portrait, so a first portrait reading fires
     * nothing, while a first landscape reading fires onFlipToLandscape.
     */
    private SensorEventListener sensorListener = new SensorEventListener() {
        private static final int ORIENTATION_PORTRAIT = 1;
        private static final int ORIENTATION_LANDSCAPE = 0;
        private int currentOrientation = ORIENTATION_PORTRAIT;

        @Override
        public void onSensorChanged(SensorEvent event) {
            float x = event.values[0];
            float y = event.values[1];

            // For example, x=9.5 and y=1.0 give landscape. Equal magnitudes count as portrait.
            int orientation = Math.abs(x) > Math.abs(y) ? ORIENTATION_LANDSCAPE : ORIENTATION_PORTRAIT;

            if (orientation != currentOrientation) {
                currentOrientation = orientation;
                if (currentOrientation == ORIENTATION_LANDSCAPE) {
                    listener.onFlipToLandscape();
                } else {
                    listener.onFlipToPortrait();
                }
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };
}
