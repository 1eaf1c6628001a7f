// Stand-in for androidx.work.impl.constraints.ConstraintListener under its renamed name (a = onConstraintChanged).
package D3;

/** Told each new state of a tracked constraint. */
public interface c_2 {
    /** onConstraintChanged(newValue) */
    void a(Object newValue);
}
