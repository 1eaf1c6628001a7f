/*
 * Value type that ties a camera id, a device id and an optional certificate fingerprint together.
 * Equality, hash and text form all use the three fields.
 */
package app.camera;

import app.dispatch.Hashing;
import app.util.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceOwner {
    public final String cameraId;
    public final String deviceId;
    public final String certFingerprint;

    public DeviceOwner(String cameraId, String deviceId, String certFingerprint) {
        this.cameraId = cameraId;
        this.deviceId = deviceId;
        this.certFingerprint = certFingerprint;
    }

    /**
     * Two owners are equal only when all three fields are equal; Intrinsics.areEqual counts two
     * null fingerprints as equal.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceOwner)) {
            return false;
        }
        DeviceOwner own = (DeviceOwner) other;
        if (!Intrinsics.areEqual(this.cameraId, own.cameraId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceId, own.deviceId)) {
            return false;
        }
        return Intrinsics.areEqual(this.certFingerprint, own.certFingerprint);
    }

    /**
     * cameraId must be non-null or this throws. certFingerprint may be null and then adds 0, which
     * keeps the hash consistent with equals for owners without a fingerprint.
     */
    public final int hashCode() {
        int hashCode = this.cameraId.hashCode() * 31;
        int combine = HashCombiner.combineString(hashCode, 31, this.deviceId);
        String fingerprint = this.certFingerprint;
        return combine + (fingerprint == null ? 0 : fingerprint.hashCode());
    }

    /**
     * The text begins with the label "Own(" and not with the class name.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("Own(cameraId=");
        sb.append(this.cameraId);
        sb.append(", deviceId=");
        sb.append(this.deviceId);
        sb.append(", certFingerprint=");
        return Hashing.finish(sb, this.certFingerprint, ")");
    }
}
