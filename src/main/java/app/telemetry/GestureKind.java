package app.telemetry;

/** Which way the finger resolved: a tap, a long press, or a swipe. */
public enum GestureKind { TAP, LONG, SWIPE }
