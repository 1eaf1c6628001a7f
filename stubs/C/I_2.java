// Stand-in for androidx.camera.core.impl.DeferrableSurface under its renamed name.
package C;

import android.util.Log;

import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

/** A surface that is handed out later; e completes when the surface is terminated. */
public class I_2 {
    /** Surfaces in use (mUsedCount). */
    public static final AtomicInteger m = new AtomicInteger();
    /** Surfaces alive (mTotalCount). */
    public static final AtomicInteger n = new AtomicInteger();

    /** Lock for c and b. */
    public final Object a = new Object();
    /** Use count. */
    public int b;
    /** Whether the surface is closed. */
    public boolean c;
    /** Completes when the surface is terminated. */
    public final Future<Void> e = SettableFuture.create();

    /** printGlobalDebugCounts(total, used, message) */
    public void e(int totalCount, int usedCount, String message) {
        // Always logs through Log.d, without CameraX Logger's level check.
        Log.d("DeferrableSurface", message + "[total_surfaces=" + totalCount + ", used_surfaces="
                + usedCount + "](" + this + "}");
    }
}
