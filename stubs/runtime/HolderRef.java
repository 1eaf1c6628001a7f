// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (a lateinit holder) under a renamed name.
package runtime;

/**
 * A mutable holder: value is null until set.
 */
public final class HolderRef {
    public Object value;
}
