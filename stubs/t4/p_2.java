// Stand-in for kotlin.jvm.internal.Ref.IntRef under its renamed name.
package t4;

public final class p_2 {
    public int X;
}
