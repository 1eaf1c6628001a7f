// Stand-in for com.google.common.util.concurrent.ListenableFuture under its renamed name; extends the served type.
package c4;

import com.google.common.util.concurrent.ListenableFuture;

/** A future that can be listened to. */
public interface l_2 extends ListenableFuture<Object> {
}
