// Stand-in for WorkManager's ListenableFuture under a renamed name; hands on to Guava's ListenableFuture.
package async;

import com.google.common.util.concurrent.ListenableFuture;

/** A future that listeners can be added to. */
public interface PendingFuture<V> extends ListenableFuture<V> {
}
