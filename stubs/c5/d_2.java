// Stand-in for kotlin.io.CloseableKt.closeFinally and androidx.emoji2's EmojiCompat.MetadataRepoLoaderCallback, which share this renamed name.
package c5;

import java.io.Closeable;

import kotlin.io.CloseableKt;

/** Holds closeFinally, and is the callback type that a metadata load reports its failure to. */
public abstract class d_2 {
    protected d_2() {
    }

    /** closeFinally: closes, adding a close failure to cause as suppressed when cause is set. */
    public static void o(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** onFailed(throwable): the metadata load failed. */
    public abstract void C(Throwable throwable);
}
