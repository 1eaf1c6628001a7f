// Stand-in for androidx.compose.ui.node.CompositionLocalConsumerModifierNode under a renamed package.
package locals;

import snapshot.ProvidableLocal;

/**
 * A node that reads composition locals.
 */
public interface CompositionLocalConsumer {
    /** The local's value where this node sits. */
    Object currentValueOf(ProvidableLocal local);
}
