// Stand-in for androidx.compose.animation.core.Animatable (a value tracked from a start) under a renamed name.
package app.anim;

import app.motion.MotionTarget;

/**
 * A value that starts at initial and is animated for target.
 */
public final class TrackedValue {
    public final MotionTarget target;
    public final float initial;

    public TrackedValue(MotionTarget target, float initial) {
        this.target = target;
        this.initial = initial;
    }
}
