// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under a renamed package (the served class is final).
package jvm;

/**
 * A mutable holder: element is null until set.
 */
public final class HolderRef {
    public Object element;
}
