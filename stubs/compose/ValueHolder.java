// Stand-in for a one-value holder under a renamed name (read only by TelemetryFunction kinds 0 and 1).
package compose;

/**
 * value: the held value.
 */
public class ValueHolder {
    public Object value;
}
