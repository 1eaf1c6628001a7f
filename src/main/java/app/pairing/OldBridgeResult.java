package app.pairing;

/**
 * The probe found no TLS but a plain HTTP server: a bridge too old for secure pairing. A stateless
 * singleton.
 */
public final class OldBridgeResult implements ProbeResult {
    public static final OldBridgeResult INSTANCE = new OldBridgeResult();

    public final boolean equals(Object obj) {
        // Any OldBridgeResult is equal, whether or not it is the singleton.
        return this == obj || (obj instanceof OldBridgeResult);
    }

    public final int hashCode() {
        // Constant per class, so the hash stays consistent with equals.
        return OldBridgeResult.class.getName().hashCode();
    }

    public final String toString() {
        return "OldBridge";
    }
}
