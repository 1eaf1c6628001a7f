// Stand-in for kotlin.jvm.internal.Ref.BooleanRef under its renamed name.
package t4;

public final class n_2 {
    public boolean X;
}
