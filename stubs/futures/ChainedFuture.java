// Stand-in for CameraX's ListenableFuture types under a renamed name; hands on to Guava's ListenableFuture.
package futures;

import com.google.common.util.concurrent.ListenableFuture;

/** A future that listeners can be added to. */
public interface ChainedFuture<V> extends ListenableFuture<V> {
}
