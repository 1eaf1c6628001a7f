// Stand-in for a Compose text input internal (the edit-command list's owner) under a renamed name.
package screens;

/**
 * Carried only: the debug text of an edit command names it.
 */
public class QualityLadder {
}
