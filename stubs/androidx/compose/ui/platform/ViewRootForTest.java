// Stand-in for androidx.compose.ui.platform.ViewRootForTest under its real name.
package androidx.compose.ui.platform;

import androidx.compose.ui.semantics.SemanticsOwner;

/**
 * A compose root view as tests see it: its semantics owner.
 */
public interface ViewRootForTest {
    SemanticsOwner getSemanticsOwner();
}
