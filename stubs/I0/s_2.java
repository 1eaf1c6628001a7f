// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList under its renamed name: a plain list.
package I0;

/**
 * Changes here trigger no recomposition.
 */
public final class s_2 extends java.util.ArrayList<Object> {
}
