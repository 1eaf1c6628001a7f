// Stand-in for WorkManager's ConstraintTrackingWorker file (ConstraintTrackingWorkerKt) under its renamed name (a = TAG).
package K3;

/** The constraint-tracking worker's log tag. */
public final class a_2 {
    private a_2() {
    }

    public static final String a = "WM-ConstraintTrkngWrkr";
}
