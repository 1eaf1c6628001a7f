/*
 * Holds one published build's metadata as an immutable value, with field-by-field equality,
 * hashing and a readable toString. equals, hashCode and toString all cover the same seven fields.
 * A field added to one must be added to the others so that equal objects still hash alike.
 */
package app.update;

import app.dispatch.Hashing;

import hashing.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

/** Describes one published APK. */
public final class PublishedApk {
    public final String packageName;
    public final String file;
    public final long versionCode;
    public final String versionName;
    public final long sizeBytes;
    public final String sha256;
    public final String host;

    public PublishedApk(String packageName, String file, long versionCode,
                        String versionName, long sizeBytes, String sha256, String host) {
        // Throws for a null file, versionName or host; packageName and sha256 are not checked and
        // may be null.
        Intrinsics.checkNotNullParameter(file, "file");
        Intrinsics.checkNotNullParameter(versionName, "versionName");
        Intrinsics.checkNotNullParameter(host, "host");
        this.packageName = packageName;
        this.file = file;
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.sizeBytes = sizeBytes;
        this.sha256 = sha256;
        this.host = host;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PublishedApk)) {
            return false;
        }
        PublishedApk that = (PublishedApk) other;
        // areEqual treats two nulls as equal, so the nullable packageName and sha256 compare
        // without throwing.
        if (!Intrinsics.areEqual(this.packageName, that.packageName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.file, that.file)) {
            return false;
        }
        if (this.versionCode != that.versionCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.versionName, that.versionName)) {
            return false;
        }
        if (this.sizeBytes != that.sizeBytes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sha256, that.sha256)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.host, that.host)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31 through the helper calls,
        // counting a null packageName as 0, and adds host's hash last.
        return this.host.hashCode() + HashCombiner.combine(Hashing.mix(this.sizeBytes, HashCombiner.combine(Hashing.mix(this.versionCode, HashCombiner.combine((this.packageName == null ? 0 : this.packageName.hashCode()) * 31, 31, this.file), 31), 31, this.versionName), 31), 31, this.sha256);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PublishedApk(packageName=");
        sb.append(this.packageName);
        sb.append(", file=");
        sb.append(this.file);
        sb.append(", versionCode=");
        sb.append(this.versionCode);
        sb.append(", versionName=");
        sb.append(this.versionName);
        sb.append(", sizeBytes=");
        sb.append(this.sizeBytes);
        sb.append(", sha256=");
        sb.append(this.sha256);
        sb.append(", host=");
        // finish is given the host and the closing parenthesis to complete the text.
        return Hashing.finish(sb, this.host, ")");
    }
}
