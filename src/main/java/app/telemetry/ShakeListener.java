/*
 * Accelerometer listener that turns strong movements into a shake gesture, keeping its state in
 * the shared BugReporter.shakeDetector. A reading above the detector's g-force threshold is
 * timestamped unless it follows the previous one within minGapMs, and timestamps older than
 * windowMs are dropped. Once minShakes remain, the history is cleared and, if cooldownMs has
 * passed since the last trigger, a FlushTask is posted to the main handler.
 */
package app.telemetry;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

import kotlin.collections.ArrayDeque;
import kotlin.jvm.internal.Intrinsics;

public final class ShakeListener implements SensorEventListener {
    @Override // android.hardware.SensorEventListener
    public final void onAccuracyChanged(Sensor sensor, int i) {
    }

    @Override // android.hardware.SensorEventListener
    public final void onSensorChanged(SensorEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        float[] fArr = e.values;
        // Events with fewer than three values cannot give a magnitude and are ignored.
        if (fArr.length < 3) {
            return;
        }
        ShakeDetector detector = BugReporter.shakeDetector;
        float x = fArr[0];
        float y = fArr[1];
        float z = fArr[2];
        long jCurrentTimeMillis = System.currentTimeMillis();
        detector.getClass();
        // Acceleration in multiples of standard gravity
        if (!(((float) Math.sqrt((z * z) + ((y * y) + (x * x)))) / 9.80665f <= detector.threshold)) {
            ArrayDeque timestamps = detector.timestamps;
            // A reading less than minGapMs after the last recorded one is dropped, so one jolt
            // spread over several sensor events counts once.
            if (!timestamps.isEmpty() && jCurrentTimeMillis - ((Number) timestamps.last()).longValue() < detector.minGapMs) {
                return;
            }
            timestamps.addLast(Long.valueOf(jCurrentTimeMillis));
            while (!timestamps.isEmpty() && jCurrentTimeMillis - ((Number) timestamps.first()).longValue() > detector.windowMs) {
                timestamps.removeFirst();
            }
            if (timestamps.size() >= detector.minShakes) {
                // Cleared even when the cooldown blocks the trigger, so a new gesture must again
                // gather minShakes readings from scratch.
                timestamps.clear();
                if (jCurrentTimeMillis - detector.lastTriggerMs >= detector.cooldownMs) {
                    detector.lastTriggerMs = jCurrentTimeMillis;
                    BugReporter.mainHandler.post(new FlushTask(1));
                }
            }
        }
    }
}
