// Stand-in for kotlinx.coroutines.CoroutineScope under a renamed name; it hands on to the served type.
package app.camera.coroutine;

/** A coroutine scope. */
public interface CoroutineScope extends kotlinx.coroutines.CoroutineScope {
}
