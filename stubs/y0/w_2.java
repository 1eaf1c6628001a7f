// Stand-in for androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller under its renamed name.
package y0;

import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Holds the scope of rememberCoroutineScope in a slot; the scope is cancelled when the slot is
 * dropped.
 */
public final class w_2 implements o_2.Forgettable {
    /** the scope */
    public final D4.z_2 X;

    public w_2(D4.z_2 scope) {
        this.X = scope;
    }

    @Override
    public void forgotten() {
        CoroutineScopeKt.cancel(X, null);
    }
}
