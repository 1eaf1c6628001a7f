// Stand-in for androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt (pointerInput) under its renamed name.
package Z0;

import kotlin.jvm.functions.Function2;

public final class A_2 {
    private A_2() {
    }

    /** pointerInput(key, block): plain views get their clicks from the clickable modifier, so the block is kept only. */
    public static K0.o_2 a(K0.o_2 modifier, Object key, Function2 block) {
        // The block is never run, unlike Compose's pointerInput.
        return modifier;
    }
}
