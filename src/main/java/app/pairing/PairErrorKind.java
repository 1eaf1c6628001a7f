/*
 * Error categories a pairing attempt can record in LanPairState.error.
 */
package app.pairing;

public enum PairErrorKind {
    UNREACHABLE,
    OLD_BRIDGE,
    NO_SECURE,
    INVALID_PIN,
    RATE_LIMITED,
    NETWORK,
    FP_REJECTED,
    FP_CHANGED,
    FP_ECHO_ABANDONED,
    FP_ECHO_LEFT
}
