// Stand-in for a CameraX use case under its renamed name; handed to a state-change callback.
package A;

/** A use case whose state changes are reported. */
public class e_2 {
}
