// Stand-in for a Compose EditCommand (DeleteCommand) under a renamed name.
package input;

/**
 * An edit the stand-in keyboard does not send; applied, it leaves the value as it is.
 */
public final class DeleteCommand extends EditCommand {
}
