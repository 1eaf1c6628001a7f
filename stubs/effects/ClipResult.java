// Stand-in for a Compose effect receiver (the owner a callback effect is tied to) under a renamed name.
package effects;

/**
 * The owner of a callback effect; carried to the effect's dispose action.
 */
public class ClipResult {
}
