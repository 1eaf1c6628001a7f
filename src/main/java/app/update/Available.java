/*
 * Update state carrying the APK that can be installed; equality and hashing use only apk.
 */
package app.update;

public final class Available implements UpdateState{
    public final PublishedApk apk;
    public Available(PublishedApk apk) {
        this.apk = apk;
    }


    @Override
        public final String toString() {
            return "Available(apk=" + this.apk + ")";
        }
    @Override
        public final int hashCode() {
            // apk is not null-checked in the constructor, unlike Installing and Ready.
            return this.apk.hashCode();
        }
    @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof Available)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.apk, ((Available) object).apk)) {
                return false;
            }
            return true;
        }
}
