/*
 * equals compares all four fields, and hashCode folds the same four fields with a factor of 31,
 * counting a null error as 0; toString labels the value Result.
 */
package app.camera;

/**
 * Outcome of an operation: success flag, status code, optional error and
 * whether the operation may be retried.
 */
public final class OperationResult {
    public final boolean ok;
    public final int code;
    public final String error;
    public final boolean retryable;

    /**
     * The argument order differs from the other constructor: code comes first and ok last, and
     * retryable is always true. Bit 4 of defaultMask drops the error: mask 4 with error "x" stores
     * null, while mask 0 keeps "x".
     */
    public OperationResult(int code, int defaultMask, String error, boolean ok) {
        this(ok, code, (defaultMask & 4) != 0 ? null : error, true);
    }

    public OperationResult(boolean ok, int code, String error, boolean retryable) {
        this.ok = ok;
        this.code = code;
        this.error = error;
        this.retryable = retryable;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OperationResult)) return false;
        OperationResult other = (OperationResult) o;
        boolean otherOk = other.ok;
        if (ok != otherOk) return false;
        if (code != other.code) return false;
        if (!t4.h.a(error, other.error)) return false;
        return retryable == other.retryable;
    }

    @Override
    public final int hashCode() {
        int h = Boolean.hashCode(ok) * 31;
        int hCode = f0.B_2.b(code, h, 31);
        String message = error;
        int hError = (hCode + (message == null ? 0 : message.hashCode())) * 31;
        return Boolean.hashCode(retryable) + hError;
    }

    @Override
    public final String toString() {
        return "Result(ok=" + ok + ", code=" + code + ", error=" + error + ", retryable=" + retryable + ")";
    }
}
