// Stand-in for androidx.media3.common.util.NetworkTypeObserver under its renamed name.
package i2;

/**
 * Keeps the device's current network type (C.NETWORK_TYPE_*).
 */
public class o_2 {
    private int networkType;

    /** getNetworkType(). */
    public synchronized int g() {
        // Never updated here, so always 0 (C.NETWORK_TYPE_UNKNOWN); media3 follows connectivity
        // changes.
        return networkType;
    }
}
