// Stand-in for androidx.compose.ui.text.input.FinishComposingTextCommand under a renamed name.
package input;

/**
 * Ends composing; the text stays as it is.
 */
public final class FinishComposingTextCommand extends EditCommand {
}
