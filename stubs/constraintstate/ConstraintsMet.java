// Stand-in for androidx.work.impl.constraints.ConstraintsState.ConstraintsMet under a renamed package.
package constraintstate;

public final class ConstraintsMet extends ConstraintsState {
    public static final ConstraintsMet INSTANCE = new ConstraintsMet();

    private ConstraintsMet() {
    }
}
