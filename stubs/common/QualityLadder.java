// Stand-in for the CameraX class that owns a LiveData whose observer is swapped (renamed).
package common;

/** Holds the LiveData whose observer a task replaces. */
public class QualityLadder {
    public final androidx.lifecycle.D_2 liveData;

    public QualityLadder(androidx.lifecycle.D_2 liveData) {
        this.liveData = liveData;
    }
}
