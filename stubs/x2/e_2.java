// Stand-in for androidx.media3.common.util.NetworkTypeObserver.Listener (as the bandwidth meter, x2) under its renamed name.
package x2;

/**
 * Told the device's network type.
 */
public interface e_2 {
    /** onNetworkTypeChanged(networkType). */
    void a(int networkType);
}
