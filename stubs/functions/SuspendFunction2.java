// Stand-in for kotlin.jvm.functions.Function2 under a renamed name (a two-argument block).
package functions;

/**
 * A two-argument function (Function2).
 */
public interface SuspendFunction2 extends kotlin.jvm.functions.Function2 {
}
