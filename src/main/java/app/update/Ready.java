/*
 * Update state for a downloaded APK and its local file. The constructor requires a non-null apk;
 * file is stored without a check.
 */
package app.update;

import java.io.File;

public final class Ready implements UpdateState{
    public final PublishedApk apk;
    public final File file;
    public Ready(PublishedApk apk, File file) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apk, "apk");
        this.apk = apk;
        this.file = file;
    }


    @Override
            public final String toString() {
                return "Ready(apk=" + this.apk + ", file=" + this.file + ")";
            }
    @Override
            public final int hashCode() {
                // Hash is file.hashCode() + 31 × apk.hashCode(), which matches the two fields
                // compared in equals.
                return this.file.hashCode() + (this.apk.hashCode() * 31);
            }
    @Override
    public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof Ready)) {
                    return false;
                }
                Ready state = (Ready) object;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.apk, state.apk)) {
                    return false;
                }
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.file, state.file)) {
                    return false;
                }
                return true;
            }
}
