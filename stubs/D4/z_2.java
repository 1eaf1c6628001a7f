// Stand-in for kotlinx.coroutines.CoroutineScope under its renamed name.
package D4;

import kotlinx.coroutines.CoroutineScope;

/**
 * A served CoroutineScope under the renamed name.
 */
public interface z_2 extends CoroutineScope {
    /** The scope itself when it has this name, else a scope over the same context. */
    static z_2 of(CoroutineScope scope) {
        if (scope == null || scope instanceof z_2) {
            return (z_2) scope;
        }
        return new I4.e_2(scope.getCoroutineContext());
    }
}
