// Stand-in for a CameraX recorder payload under its renamed name; handed to a task on the recorder's executor.
package X;

/** A value passed to the recorder's executor. */
public class n_2 {
}
