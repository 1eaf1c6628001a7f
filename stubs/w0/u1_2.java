// Stand-in for a material3 animated float state (its value and the running animation's target) under its renamed name.
package w0;

/**
 * The value an animation moves; the stand-in runs no animation, so animating to a target sets
 * the value to it at once.
 */
public final class u1_2 {
    public float value;
    public boolean animating;
}
