// Stand-in for kotlin.jvm.functions.Function0 under a renamed name.
package functions;

/**
 * A function of no arguments.
 */
public interface Provider extends kotlin.jvm.functions.Function0 {
}
