package app.bridge.pair;

import app.camera.data.BridgeConfig;

/**
 * Getters of one field of a BridgeConfig, as functions; FINGERPRINT gives the pinned fingerprint
 * (null for a plain-HTTP pair).
 */
public final class PairFieldGetters implements s4.c_2 {
    /**
     * This is the one shared instance. The private constructor keeps it the only one.
     */
    public static final PairFieldGetters FINGERPRINT = new PairFieldGetters();

    private PairFieldGetters() {
    }

    @Override
    public final Object c(Object pair) {
        // The argument must be a BridgeConfig, or the cast throws ClassCastException.
        return ((BridgeConfig) pair).fingerprint;
    }
}
