// Stand-in for kotlinx.coroutines.channels.ProducerCoroutine under its renamed package.
package channels;

/**
 * A producer scope with trySend under its Kotlin name (the served ProducerCoroutine is not
 * public).
 */
public interface ProducerCoroutine<E> extends ProducerScope<E> {
    /** trySend(element): the ChannelResult's boxed value. */
    default Object trySend(E element) {
        return BufferedChannel.trySend(this, element);
    }
}
