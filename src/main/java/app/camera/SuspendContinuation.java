/*
 * Holds the resumption state of ClipProcessor.processLoop. When r is called with the resume value,
 * it stores that value in result, sets the sign bit of flags, and calls processLoop again with
 * this object as its continuation.
 */
package app.camera;

public final class SuspendContinuation extends l4.c_2 {
    public int flags;
    public long offset;
    public ClipProcessor parent;

    public Object result;

    public final ClipProcessor target;

    public SuspendContinuation(ClipProcessor processor, j4.d_2 continuation) {
        super(continuation);
        this.target = processor;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.target.processLoop(0L, this);
    }
}
