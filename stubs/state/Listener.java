// Stand-in for a Compose internal state listener under a renamed name.
package state;

/**
 * A listener registered with a state holder's channel.
 */
public class Listener {
}
