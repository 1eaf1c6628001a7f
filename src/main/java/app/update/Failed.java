package app.update;

public final class Failed implements UpdateState{
    public final PublishedApk apk;
    public final String message;
    public Failed(PublishedApk apk, String message) {
        // message must not be null. apk may be null.
        checks.Checks.checkParameter(message, "message");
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
        // A null apk hashes as 0, which keeps hashCode consistent with areEqual on two null apks.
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
        if (!checks.Checks.areEqual(this.apk, state.apk)) {
            return false;
        }
        if (!checks.Checks.areEqual(this.message, state.message)) {
            return false;
        }
        return true;
    }
}
