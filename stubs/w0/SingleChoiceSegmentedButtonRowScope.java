// Stand-in for androidx.compose.material3.SingleChoiceSegmentedButtonRowScope under the w0 package.
package w0;

/**
 * The receiver of a single-choice segmented row's content.
 */
public interface SingleChoiceSegmentedButtonRowScope extends k0.RowScope {
}
