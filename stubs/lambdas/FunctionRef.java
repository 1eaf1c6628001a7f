// Stand-in for kotlin.jvm.internal.FunctionReferenceImpl under a renamed name.
package lambdas;

/**
 * FunctionReferenceImpl under this name; t4.f_2 (over the served class) holds the work.
 */
public abstract class FunctionRef extends t4.f_2 {
    public FunctionRef(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }
}
