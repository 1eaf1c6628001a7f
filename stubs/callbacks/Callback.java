// Stand-in for kotlin.jvm.functions.Function1 under a renamed name (a callback taking one value).
package callbacks;

/**
 * A one-argument callback; s4.c_2 holds the contract (c, invoke).
 */
public interface Callback extends s4.c_2 {
}
