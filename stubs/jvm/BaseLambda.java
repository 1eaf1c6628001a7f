// Stand-in for kotlin.jvm.internal.Lambda under another renamed package; the work is in runtime.BaseLambda.
package jvm;

/**
 * Lambda under this name.
 */
public abstract class BaseLambda extends runtime.BaseLambda {
    public BaseLambda(int arity) {
        super(arity);
    }
}
