// Stand-in for kotlin.Pair under its renamed name.
package f4;

public final class i_2 implements java.io.Serializable {
    public final Object X;
    public final Object Y;

    public i_2(Object first, Object second) {
        this.X = first;
        this.Y = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i_2 && java.util.Objects.equals(X, ((i_2) other).X) && java.util.Objects.equals(Y, ((i_2) other).Y);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(X) * 31 + java.util.Objects.hashCode(Y);
    }

    @Override
    public String toString() {
        return "(" + X + ", " + Y + ")";
    }
}
