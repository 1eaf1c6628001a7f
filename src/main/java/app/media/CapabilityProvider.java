/*
 * Declares a support check for an int code and a TrackInfo lookup by int type.
 */
package app.media;

public interface CapabilityProvider {
    boolean isSupported(int fourCc);

    TrackInfo getTrackGroups(int mimeType);
}
