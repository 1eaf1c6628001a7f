// Stand-in for a CameraX observable state value (renamed).
package status;

/** A state value handed to observers. */
public class StateValue {
}
