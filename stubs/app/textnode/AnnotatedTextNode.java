// Stand-in for androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode under a renamed name.
package app.textnode;

import app.node.NodeElement;

/**
 * A node drawing annotated text; substitution holds the text shown in its place, or null.
 */
public interface AnnotatedTextNode extends NodeElement {
    y0.MutableState getSubstitution();
}
