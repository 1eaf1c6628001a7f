// Stand-in for androidx.compose.foundation.text.modifiers.TextStringSimpleNode under a renamed name.
package app.textnode;

import app.node.NodeElement;

/**
 * A node drawing plain text; substitution holds the text shown in its place, or null.
 */
public interface PlainTextNode extends NodeElement {
    y0.MutableState getSubstitution();
}
