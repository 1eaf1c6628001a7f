/*
 * Update state for an APK download in progress, holding the APK, a percentage and a visibility
 * flag. equals compares all three fields, and hashCode mixes the same three.
 */
package app.update;

import hash.HashCodes;

public final class Downloading implements UpdateState{
    public final PublishedApk apk;
    /**
     * Stored as given; the constructor does not check its range.
     */
    public final int percent;
    public final boolean visible;
    public Downloading(PublishedApk apk, int percent, boolean visible) {
        this.apk = apk;
        this.percent = percent;
        this.visible = visible;
    }


    @Override
            public final String toString() {
                return "Downloading(apk=" + this.apk + ", percent=" + this.percent + ", visible=" + this.visible + ")";
            }
    @Override
            public final int hashCode() {
                // Uses HashCodes.combine with the percent, the APK hash times 31, and 31, then
                // adds the visibility hash.
                return Boolean.hashCode(this.visible) + HashCodes.combine(this.percent, this.apk.hashCode() * 31, 31);
            }
    @Override
    public final boolean equals(Object object) {
                if (this == object) {
                    return true;
                }
                if (!(object instanceof Downloading)) {
                    return false;
                }
                Downloading state = (Downloading) object;
                if (!kotlin.jvm.internal.Intrinsics.areEqual(this.apk, state.apk)) {
                    return false;
                }
                if (this.percent != state.percent) {
                    return false;
                }
                if (this.visible != state.visible) {
                    return false;
                }
                return true;
            }
}
