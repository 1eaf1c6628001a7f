/*
 * Defines two outcome constants, SEND and DROP, with no fields or methods.
 */
package app.telemetry;

public enum FailureAction {
    SEND,
    DROP;
}
