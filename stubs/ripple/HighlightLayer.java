// Stand-in for Compose material's ripple StateLayer under a renamed name.
package ripple;

import observable.ValueState;

/** The pressed/hovered highlight of a ripple: whether it is bounded and its alpha; the colour state is not kept. */
public class HighlightLayer {
    public final boolean bounded;
    /** An anim.AnimatedValue of the highlight's alpha (Float), 0 while nothing is pressed. */
    public final Object animatedAlpha = new anim.AnimatedValue(0f);

    public HighlightLayer(boolean bounded, ValueState rippleAlpha) {
        this.bounded = bounded;
    }
}
