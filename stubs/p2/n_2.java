// Stand-in for the audio event-dispatch lambdas (merged by R8 into p2.n_2) under their renamed name; kind 1 is audioTrackInitialized.
package p2;

/**
 * Kind 1: tells the player's analytics collector that an audio track was opened with config b.
 */
public final class n_2 implements Runnable {
    /** EVENT_AUDIO_TRACK_INITIALIZED. */
    private static final int EVENT_AUDIO_TRACK_INITIALIZED = 1031;

    public final r_2 a;
    public final N_2 b;
    public final int kind;

    public n_2(r_2 dispatcher, N_2 config, int kind) {
        this.a = dispatcher;
        this.b = config;
        this.kind = kind;
    }

    @Override
    public void run() {
        o2.e_2 collector = a.b.X.o0;
        collector.Q(collector.P(), EVENT_AUDIO_TRACK_INITIALIZED, b);
    }
}
