// Stand-in for a Compose graphics-layer block (GraphicsLayerScope -> Unit) under its renamed name.
package app.dispatch2;

/**
 * A layer block: invoked with the layer scope, it runs the block it wraps.
 */
public final class ViewHitTester extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    private final s4.c_2 block;

    public ViewHitTester(s4.c_2 block) {
        super(1);
        this.block = block;
    }

    @Override
    public Object invoke(Object layerScope) {
        return block.c(layerScope);
    }
}
