// Stand-in for androidx.compose.foundation.text.KeyboardActionRunner under a renamed package.
package textfield;

import input.ImeAction;

/**
 * Runs the keyboard action set for an IME action.
 */
public interface KeyboardActionRunner {
    void run(ImeAction imeAction);
}
