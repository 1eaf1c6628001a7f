// Stand-in for CameraX's SessionConfig.Builder under its renamed name.
package app.media;

/** The session config builder. */
public class Sanitizer extends EventQueue {
}
