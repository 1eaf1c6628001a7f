// Stand-in for concurrent-futures' CallbackToFutureAdapter.Completer under a renamed name.
package futures;

/** Completes a result once; later completions are ignored. */
public class Completer {
    public boolean done;
    public Object value;

    /** set: completes with value; false if already completed. */
    public synchronized boolean complete(Object value) {
        if (done) {
            return false;
        }
        done = true;
        this.value = value;
        return true;
    }
}
