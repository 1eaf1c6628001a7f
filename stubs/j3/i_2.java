// Stand-in for androidx.profileinstaller.ProfileInstallerInitializer.Handler28Impl under its renamed name.
package j3;

import android.os.Handler;
import android.os.Looper;

/**
 * Handler creation on API 28 and above.
 */
public final class i_2 {
    private i_2() {
    }

    /** createAsync(looper). */
    public static Handler a(Looper looper) {
        return Handler.createAsync(looper);
    }
}
