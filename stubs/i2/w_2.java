// Stand-in for androidx.media3.common.util.Util under its renamed name.
package i2;

import android.os.Build;

/** Platform helpers; a_3 is the device's SDK level. */
public final class w_2 {
    /** Util.SDK_INT */
    public static final int a_3 = Build.VERSION.SDK_INT;

    private w_2() {
    }
}
