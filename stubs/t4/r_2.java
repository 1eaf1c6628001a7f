// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under its renamed name.
package t4;

public final class r_2 implements java.io.Serializable {
    public Object X;
}
