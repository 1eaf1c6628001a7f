package app.update;

/** Checks for an update, then runs again every six hours. */
public final class PeriodicCheckTask implements Runnable {
    @Override
    public final void run() {
        SelfUpdate.checkIfDue();
        // Reposts itself every 21,600,000 ms (six hours) until it is removed from mainHandler.
        SelfUpdate.mainHandler.postDelayed(this, 21600000L);
    }
}
