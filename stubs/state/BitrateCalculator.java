// Stand-in for the holder of the default key decoding configuration under a renamed name.
package state;

/**
 * defaultConfig: keys are used as they are (decode answers the key itself).
 */
public final class BitrateCalculator {
    public static final AuthConfig defaultConfig = new AuthConfig(key -> key);

    private BitrateCalculator() {
    }
}
