// Stand-in for Compose's press-interaction DisposableEffect body (onDispose clears the held press) under its renamed name.
package B1;

import kotlin.jvm.functions.Function1;

/** DisposableEffect body: on dispose the held press interaction, if any, is dropped. */
public final class c_2 implements Function1 {
    public final y0.S_2 pressState;
    public final int kind;
    public final j0.l_2 interactionSource;

    public c_2(y0.S_2 pressState, int kind, j0.l_2 interactionSource) {
        this.pressState = pressState;
        this.kind = kind;
        this.interactionSource = interactionSource;
    }

    @Override
    public Object invoke(Object scope) {
        // Unlike Compose, sends no PressInteraction.Cancel.
        return (y0.DisposableEffectResult) () -> pressState.setValue(null);
    }
}
