// Stand-in for androidx.compose.animation.core.TwoWayConverter under its renamed name.
package g0;

import kotlin.jvm.functions.Function1;

/** Converts a value to its animation vector and back. */
public final class j0_2 {
    public final Function1 convertToVector;
    public final Function1 convertFromVector;

    public j0_2(Function1 convertToVector, Function1 convertFromVector) {
        this.convertToVector = convertToVector;
        this.convertFromVector = convertFromVector;
    }
}
