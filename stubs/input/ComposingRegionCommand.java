// Stand-in for a Compose EditCommand (ComposingRegionCommand) under a renamed name.
package input;

/**
 * An edit that moves the composing region or the selection; the text stays as it is.
 */
public final class ComposingRegionCommand extends EditCommand {
}
