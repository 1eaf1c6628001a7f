/*
 * Callable that returns the result of ViewInspector.readLogcat on each call.
 */
package app.telemetry;

import java.util.concurrent.Callable;

public final class SnapshotCallable implements Callable {
    @Override
    public final Object call() {
        return ViewInspector.readLogcat();
    }
}
