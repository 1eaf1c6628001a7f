/*
 * Produces daemon threads whose name and priority depend on the integer kind fixed at
 * construction, so one factory class can serve several executors.
 */
package app.telemetry;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;

    public NamedThreadFactory(int kind) {
        this.kind = kind;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable r) {
        switch (this.kind) {
            case 0:
                Thread thread = new Thread(r, "acme-bug");
                thread.setDaemon(true);
                return thread;
            case 1:
                Thread telemetryThread = new Thread(r, "acme-telemetry");
                telemetryThread.setDaemon(true);
                telemetryThread.setPriority(1);
                return telemetryThread;
            // Any kind other than 0 or 1, including negative values, lands here; kinds 1 and above
            // get priority 1, the lowest Java thread priority, while kind 0 keeps the priority
            // inherited from the creating thread.
            default:
                Thread updateThread = new Thread(r, "acme-self-update");
                updateThread.setDaemon(true);
                updateThread.setPriority(1);
                return updateThread;
        }
    }
}
