// Stand-in for CameraX's Observable.Observer under its renamed name.
package app.media;

/** Observes a state; the code only registers it. */
public interface StateObserver {
}
