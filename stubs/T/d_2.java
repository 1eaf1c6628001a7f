// Stand-in for androidx.camera.video.internal.audio.AudioSource under its renamed name (g = state, l = buffer provider, t = amplitude).
package T;

/** An audio source feeding a buffer provider; g is its state as an unboxed enum (1 configured, 2 started, 3 released). */
public class d_2 {
    public volatile int g = 1;
    public X.y l;
    /** The silent and the real audio stream. */
    public final Stream d;
    public final Stream e;
    /** The latest amplitude. */
    public volatile double t;
    private volatile boolean sending;

    public d_2(Stream audioStream, Stream silentStream) {
        this.d = audioStream;
        this.e = silentStream;
    }

    /** resetBufferProvider(provider) */
    public void b(X.y provider) {
        l = provider;
    }

    /** stopSendingAudio() */
    public void e() {
        sending = false;
    }

    /** setState(state) */
    public void d(int state) {
        g = state;
    }

    /** AudioStream: a = release(). */
    public interface Stream {
        void a();
    }
}
