// Stand-in for androidx.compose.ui.text.input.TextInputSession (as a text field holds it) under a renamed name.
package platform;

/**
 * A text field's input session.
 */
public class InputSession {
}
