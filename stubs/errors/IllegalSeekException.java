// Stand-in for media3's IllegalSeekPositionException under a renamed name.
package errors;

/** A seek to a window the timeline does not have. */
public class IllegalSeekException extends IllegalStateException {
}
