// Stand-in for kotlinx.coroutines.channels.BufferedChannel under its renamed package.
package channels;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.SendChannel;
import kotlinx.coroutines.selects.SelectClause2;

/**
 * The served BufferedChannel with trySend under its Kotlin name (the served method's JVM name
 * is mangled, trySend-JP2dKIU, and not a Java identifier).
 */
public class BufferedChannel<E> extends kotlinx.coroutines.channels.BufferedChannel<E> {
    private static final MethodHandle TRY_SEND;

    static {
        try {
            TRY_SEND = MethodHandles.publicLookup().findVirtual(SendChannel.class, "trySend-JP2dKIU",
                    MethodType.methodType(Object.class, Object.class));
        } catch (ReflectiveOperationException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public BufferedChannel(int capacity, Function1<? super E, kotlin.Unit> onUndeliveredElement) {
        super(capacity, onUndeliveredElement);
    }

    /** The served onSend, typed so Java can implement both of its declarations. */
    @Override
    @SuppressWarnings("rawtypes")
    public SelectClause2 getOnSend() {
        return super.getOnSend();
    }

    /** trySend(element): the ChannelResult's boxed value. */
    public final Object trySend(E element) {
        return trySend(this, element);
    }

    /** The served channel's trySend(element). */
    static Object trySend(SendChannel<?> channel, Object element) {
        try {
            return TRY_SEND.invoke(channel, element);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable t) {
            throw new RuntimeException(t);
        }
    }
}
