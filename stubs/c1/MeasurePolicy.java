// Stand-in for androidx.compose.ui.layout.MeasurePolicy under the c1 package with its real name.
package c1;

/**
 * The measure policy the layout helpers answer; c1.F_2 holds the work.
 */
public class MeasurePolicy extends F_2 {
    public MeasurePolicy(int kind) {
        super(kind);
    }
}
