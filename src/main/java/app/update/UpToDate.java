/*
 * Update state saying the installed version is current. It holds a required version name, which
 * alone decides equality and hashing.
 */
package app.update;

import app.dispatch.Hashing;

public final class UpToDate implements UpdateState{
    public final String versionName;
    public UpToDate(String versionName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(versionName, "versionName");
        this.versionName = versionName;
    }


    @Override
        public final String toString() {
            // Passes Hashing.concat a StringBuilder prefix, the version name and a closing
            // parenthesis.
            return Hashing.concat(new StringBuilder("UpToDate(versionName="), this.versionName, ")");
        }
    @Override
        public final int hashCode() {
            return this.versionName.hashCode();
        }
    @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (!(object instanceof UpToDate)) {
                return false;
            }
            if (!kotlin.jvm.internal.Intrinsics.areEqual(this.versionName, ((UpToDate) object).versionName)) {
                return false;
            }
            return true;
        }
}
