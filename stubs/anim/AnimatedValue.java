// Stand-in for Compose's Animatable under a renamed name (no animation: the value is set directly).
package anim;

/** An animated value; it holds its target value at once. */
public class AnimatedValue {
    private Object value;

    public AnimatedValue(Object value) {
        this.value = value;
    }

    /** getValue. */
    public Object value() {
        return value;
    }
}
