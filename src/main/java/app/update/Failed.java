/*
 * Update state for a failure, with a required message and an optional APK; equality and hashing
 * use both.
 */
package app.update;

public final class Failed implements UpdateState{
    public final PublishedApk apk;
    public final String message;
    public Failed(PublishedApk apk, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "message");
        this.apk = apk;
        this.message = message;
    }


    @Override
    public final String toString() {
        return "Failed(apk=" + this.apk + ", message=" + this.message + ")";
    }

    @Override
    public final int hashCode() {
        PublishedApk failedApk = this.apk;
        // A null apk contributes 0. For example, the hash is then just message.hashCode().
        int apkHash = failedApk == null ? 0 : failedApk.hashCode();
        return this.message.hashCode() + (apkHash * 31);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Failed)) {
            return false;
        }
        Failed state = (Failed) object;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.apk, state.apk)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.message, state.message)) {
            return false;
        }
        return true;
    }
}
