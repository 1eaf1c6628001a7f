// Stand-in for androidx.lifecycle.Observer under a renamed name.
package app.media;

/** Called with each new LiveData value. */
public interface CrashEvent {
    void onChanged(Object value);
}
