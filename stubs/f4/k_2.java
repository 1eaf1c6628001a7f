// Stand-in for kotlin.Result.Failure under its renamed name.
package f4;

public final class k_2 implements java.io.Serializable {
    public final Throwable X;

    public k_2(Throwable exception) {
        this.X = exception;
    }
}
