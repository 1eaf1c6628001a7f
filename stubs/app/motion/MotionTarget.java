// Stand-in for the owner of an animated value (Compose internals) under a renamed name.
package app.motion;

/**
 * What a tracked value animates for.
 */
public interface MotionTarget {
}
