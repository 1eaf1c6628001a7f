// Stand-in for androidx.compose.material3.SingleChoiceSegmentedButtonRowScope under its renamed name.
package w0;

/**
 * The segmented row scope under its renamed name; INSTANCE is the value rows hand on.
 */
public interface w1_2 extends SingleChoiceSegmentedButtonRowScope {
    /** the row scope */
    w1_2 INSTANCE = new w1_2() {
    };
}
