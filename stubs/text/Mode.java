// Stand-in for androidx.compose.foundation.text.LegacyTextFieldState (handle state and input session) under a renamed name.
package text;

/**
 * current: the handle state; session: the input session (null when the field has none).
 */
public class Mode {
    public AppInfo handleState = AppInfo.None;
    public platform.InputSession session;

    public final AppInfo current() {
        return handleState;
    }
}
