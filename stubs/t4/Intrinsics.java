// Stand-in for kotlin.jvm.internal.Intrinsics under the real class name with renamed members; the work is in t4.h.
package t4;

/**
 * The Intrinsics name the code imports from t4 while calling the renamed members (a = areEqual, ...).
 */
public final class Intrinsics extends h {
    private Intrinsics() {
    }
}
