// Stand-in for CameraX's CameraXExecutors (directExecutor), which R8 merged into this renamed class.
package x3;

public final class A_2 {
    private A_2() {
    }

    /** u: CameraXExecutors.directExecutor(). */
    public static G.b_2 u() {
        return G.b_2.INSTANCE;
    }
}
