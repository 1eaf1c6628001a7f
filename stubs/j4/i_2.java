// Stand-in for kotlin.coroutines.CoroutineContext under its renamed name.
package j4;

/**
 * A served CoroutineContext under the renamed name.
 */
public interface i_2 extends kotlin.coroutines.CoroutineContext {
}
