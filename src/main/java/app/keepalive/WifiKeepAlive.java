package app.keepalive;

import android.content.Context;
import android.net.wifi.WifiManager;

/**
 * Keeps the Wi-Fi radio awake while the camera serves its stream: start takes a Wi-Fi lock (once),
 * stop releases it.
 */
public final class WifiKeepAlive {
    public static final WifiKeepAlive INSTANCE = new WifiKeepAlive();

    private WifiManager.WifiLock lock;

    private WifiKeepAlive() {
    }

    /** Takes the lock unless it is already held. */
    public synchronized void start(Context context) {
        // A second start while the lock is held does nothing, so one stop undoes any number of
        // starts.
        if (lock != null && lock.isHeld()) {
            return;
        }
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifi == null) {
            return;
        }
        lock = wifi.createWifiLock(WifiManager.WIFI_MODE_FULL_HIGH_PERF, "lanmevia:wifi-keep-alive");
        // Not reference counted: one release frees the lock however often acquire ran.
        lock.setReferenceCounted(false);
        lock.acquire();
    }

    /** Releases the lock if it is held. */
    public synchronized void stop() {
        if (lock != null && lock.isHeld()) {
            lock.release();
        }
        // Cleared even when not held, so the next start creates a fresh lock.
        lock = null;
    }
}
