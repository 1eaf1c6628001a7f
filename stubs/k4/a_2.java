// Stand-in for kotlin.coroutines.intrinsics.IntrinsicsKt under its renamed name.
package k4;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The served COROUTINE_SUSPENDED marker.
 */
public final class a_2 {
    /** The value a suspend function returns when it suspends. */
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a_2() {
    }
}
