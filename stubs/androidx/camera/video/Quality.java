// Stand-in for androidx.camera.video.Quality (a device: see androidx.camera.core.StandInCamera).
package androidx.camera.video;

/**
 * A video quality; the stand-in recorder keeps it but records the same small frames for all.
 */
public final class Quality {
    public static final Quality SD = new Quality("SD");
    public static final Quality HD = new Quality("HD");
    public static final Quality FHD = new Quality("FHD");

    private final String name;

    private Quality(String name) {
        this.name = name;
    }
}
