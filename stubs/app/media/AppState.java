// Stand-in for the value type a BridgeController listens with and reports as its format, under a renamed name.
package app.media;

/** A listener or format of a BridgeController; the code only hands it on. */
public class AppState {
}
