// Stand-in for kotlin.Result.Failure under a renamed name.
package result;

public class FailedResult implements java.io.Serializable, core.Failure {
    public final Throwable X;

    public FailedResult(Throwable exception) {
        this.X = exception;
    }
}
