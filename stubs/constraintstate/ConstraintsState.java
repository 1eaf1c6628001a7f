// Stand-in for androidx.work.impl.constraints.ConstraintsState under a renamed package.
package constraintstate;

/**
 * Whether a constraint is met.
 */
public abstract class ConstraintsState {
}
