// Stand-in for kotlinx.coroutines.Incomplete under its renamed name.
package app.camera.coroutine;

/**
 * A job state that is not final yet.
 */
public interface IncompleteState extends kotlinx.coroutines.Incomplete {
}
