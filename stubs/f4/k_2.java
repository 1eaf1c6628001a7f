// Stand-in for kotlin.Result.Failure under its renamed name.
package f4;

public final class k_2 extends result.FailedResult {
    public k_2(Throwable exception) {
        super(exception);
    }
}
