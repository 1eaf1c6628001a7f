// Stand-in for the Compose text input service a session belongs to under a renamed name.
package input;

/**
 * The input service a session was started by.
 */
public class SensorEventHandler {
}
