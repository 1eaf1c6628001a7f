// Stand-in for androidx.lifecycle.ViewModelKt (viewModelScope) under its renamed name.
package androidx.lifecycle;

import kotlin.NotImplementedError;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

/**
 * viewModelScope: one scope a view model, on the main thread, cancelled when the view model is
 * cleared.
 */
public final class X_2 {
    private static final String KEY = "androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY";

    private X_2() {
    }

    /** viewModelScope of the view model (SupervisorJob + Dispatchers.Main.immediate). */
    public static D4.z_2 i(ViewModel viewModel) {
        synchronized (viewModel) {
            AutoCloseable existing = viewModel.getCloseable(KEY);
            if (existing instanceof CloseableScope) {
                return ((CloseableScope) existing).scope;
            }
            CloseableScope created = new CloseableScope(new I4.e_2(SupervisorKt.SupervisorJob(null).plus(mainContext())));
            viewModel.addCloseable(KEY, created);
            return created.scope;
        }
    }

    /** Dispatchers.Main.immediate, or no dispatcher where Main is absent (as androidx does). */
    private static CoroutineContext mainContext() {
        try {
            return Dispatchers.getMain().getImmediate();
        } catch (NotImplementedError | IllegalStateException e) {
            return EmptyCoroutineContext.INSTANCE;
        }
    }

    /** The scope stored on the view model; closing it cancels the scope's job. */
    private static final class CloseableScope implements AutoCloseable {
        final I4.e_2 scope;

        CloseableScope(I4.e_2 scope) {
            this.scope = scope;
        }

        @Override
        public void close() {
            JobKt.cancel(scope.getCoroutineContext(), null);
        }
    }
}
