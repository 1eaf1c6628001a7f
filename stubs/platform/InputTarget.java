// Stand-in for the Android text input session (with its platform service) under a renamed name.
package platform;

/**
 * An input session on Android: platform is the service it talks to.
 */
public class InputTarget extends InputSession {
    public final input.PlatformInput platform;

    public InputTarget(input.PlatformInput platform) {
        this.platform = platform;
    }
}
