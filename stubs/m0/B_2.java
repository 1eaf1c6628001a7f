// Stand-in for the LazyList scrollToItem coroutine block (a SuspendLambda) under its renamed name.
package m0;

/** Run as (scope, continuation): scrolls the state to the index. */
public final class B_2 implements s4.e_2 {
    private final l0.c_2 state;
    private final int index;

    public B_2(l0.c_2 state, int index, kotlin.coroutines.Continuation continuation) {
        this.state = state;
        this.index = index;
    }

    @Override
    public Object l(Object scope, Object continuation) {
        state.scrollToItem(index);
        return f4.y.a;
    }
}
