// Stand-in for kotlin.jvm.internal.Lambda under a renamed name.
package runtime;

/**
 * Lambda under this name; t4.i_2 (over the served Lambda) holds the work.
 */
public abstract class BaseLambda extends t4.i_2 {
    public BaseLambda(int arity) {
        super(arity);
    }
}
