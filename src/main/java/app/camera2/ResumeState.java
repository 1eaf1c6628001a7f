/*
 * Continuation state for ApiClient.fetchRecordings. r records the resumed value, marks label and
 * re-enters fetchRecordings with itself as the continuation. It passes the suspended marker
 * through unchanged and wraps any completed outcome in f4.l_2.
 */
package app.camera2;

public final class ResumeState extends l4.c_2 {
    public Object result;
    public int label;
    public final ApiClient apiClient;

    public ResumeState(ApiClient apiClient, j4.d_2 continuation) {
        super(continuation);
        this.apiClient = apiClient;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        // Setting the sign bit keeps the lower bits intact; for example, a label of 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.apiClient.fetchRecordings(null, null, this);
        return outcome == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED() ? outcome : new f4.l_2(outcome);
    }
}
