/*
 * Update state for an APK being installed. The constructor rejects a null apk, and equality and
 * hashing use only that APK.
 */
package app.update;

public final class Installing implements UpdateState{
    public final PublishedApk apk;
    public Installing(PublishedApk apk) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apk, "apk");
        this.apk = apk;
    }


    @Override
        public final String toString() {
            return "Installing(apk=" + this.apk + ")";
        }
    @Override
        public final int hashCode() {
            return this.apk.hashCode();
        }
    @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Installing)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.apk, ((Installing) object).apk)) {
                return false;
            }
            return true;
        }
}
