/*
 * Three outcomes of RateLimiter.checkRate: accepted, repeat within a minute, or over a limit.
 */
package app.telemetry;

public enum LimitResult {
    OK,
    DUP,
    RATE;
}
