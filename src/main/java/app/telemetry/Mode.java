/*
 * Three modes; FlushTask skips copying transport counters only with OFF and the transport flag
 * unset.
 */
package app.telemetry;

public enum Mode {
    OFF, SHADOW, ENFORCE
}
