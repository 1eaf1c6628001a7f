// Stand-in for kotlinx.coroutines.channels.ProducerScope under its renamed package.
package channels;

/**
 * A served ProducerScope under this name.
 */
public interface ProducerScope<E> extends kotlinx.coroutines.channels.ProducerScope<E> {
}
