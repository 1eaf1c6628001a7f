// Stand-in for androidx.media3.common.MediaItem under its real name.
package androidx.media3.common;

/**
 * What to play: a URI.
 */
public final class MediaItem {
    public final String uri;

    private MediaItem(String uri) {
        this.uri = uri;
    }

    /** fromUri(uri) */
    public static MediaItem fromUri(String uri) {
        return new MediaItem(uri);
    }
}
