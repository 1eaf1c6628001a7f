// Stand-in for kotlin.jvm.internal.Lambda under a renamed name.
package lambdas;

/**
 * Lambda under this name; t4.i_2 (over the served Lambda) holds the work.
 */
public abstract class LambdaBase extends t4.i_2 {
    public LambdaBase(int arity) {
        super(arity);
    }
}
