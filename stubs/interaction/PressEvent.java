// Stand-in for Compose's PressInteraction.Press under a renamed name.
package interaction;

/** A press; the code only passes it on. */
public class PressEvent {
}
