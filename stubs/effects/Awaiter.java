// Stand-in for a Compose frame awaiter (a waiting frame callback) under a renamed name.
package effects;

/**
 * One caller waiting for the next frame.
 */
public class Awaiter {
}
