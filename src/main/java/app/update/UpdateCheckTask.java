/*
 * Runs one SelfUpdate.checkForUpdate and then clears SelfUpdate.busy on every path, including when
 * the error handling itself throws; that error is rethrown after the clear. Failures are logged,
 * and only a forced check also moves the state to Failed, with no apk and the described error.
 */
package app.update;

import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

public final class UpdateCheckTask implements Runnable {
    public final boolean force;

    public UpdateCheckTask(boolean force) {
        this.force = force;
    }

    @Override
    public final void run() {
        boolean force = this.force;
        AtomicBoolean busy = SelfUpdate.busy;
        try {
            SelfUpdate.checkForUpdate(force);
        } catch (Throwable e) {
            try {
                Log.w("AcmeSelfUpdate", "check failed", e);
                if (force) {
                    SelfUpdate.setState(new Failed(null, SelfUpdate.describeError(e)));
                }
            } catch (Throwable e1) {
                busy.set(false);
                throw e1;
            }
        }
        busy.set(false);
    }
}
