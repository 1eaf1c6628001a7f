// Stand-in for a Compose internal value provider (carried to an effect's dispose action) under a renamed name.
package state;

/**
 * Carried only.
 */
public class Provider {
}
