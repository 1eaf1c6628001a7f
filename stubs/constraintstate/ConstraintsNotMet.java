// Stand-in for androidx.work.impl.constraints.ConstraintsState.ConstraintsNotMet under a renamed package.
package constraintstate;

/**
 * An unmet constraint and the stop reason it gives the work.
 */
public final class ConstraintsNotMet extends ConstraintsState {
    public final int reason;

    public ConstraintsNotMet(int reason) {
        this.reason = reason;
    }
}
