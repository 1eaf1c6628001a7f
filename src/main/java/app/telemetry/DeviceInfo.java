package app.telemetry;

import app.dispatch.Hashing;
import app.support.HashCodes;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fixed description of the app build and device sent with reports; app and ua must be non-null.
 */
public final class DeviceInfo {
    public final String app;
    public final String env;
    public final String sha;
    public final String userAgent;
    public final String appVersion;
    public final long appBuild;
    public final String flavor;
    public final String os;
    public final int osApi;
    public final String device;

    public DeviceInfo(String str, String str2, String str3, String str4, String str5, long j, String str6, String str7, int i, String str8) {
        Intrinsics.checkNotNullParameter(str, "app");
        Intrinsics.checkNotNullParameter(str4, "ua");
        this.app = str;
        this.env = str2;
        this.sha = str3;
        this.userAgent = str4;
        this.appVersion = str5;
        this.appBuild = j;
        this.flavor = str6;
        this.os = str7;
        this.osApi = i;
        this.device = str8;
    }

    /**
     * Copy with sha and appBuild replaced and every other field kept; the other string fields must
     * be non-null here, although the constructor allows null env, appVersion, flavor, os and
     * device.
     */
    public static DeviceInfo withSha(DeviceInfo deviceInfo, String str, long j) {
        String str2 = deviceInfo.app;
        String str3 = deviceInfo.env;
        String str4 = deviceInfo.userAgent;
        String str5 = deviceInfo.appVersion;
        String str6 = deviceInfo.flavor;
        String str7 = deviceInfo.os;
        int i = deviceInfo.osApi;
        String str8 = deviceInfo.device;
        deviceInfo.getClass();
        Intrinsics.checkNotNullParameter(str2, "app");
        Intrinsics.checkNotNullParameter(str3, "env");
        Intrinsics.checkNotNullParameter(str4, "ua");
        Intrinsics.checkNotNullParameter(str5, "appVersion");
        Intrinsics.checkNotNullParameter(str6, "flavor");
        Intrinsics.checkNotNullParameter(str7, "os");
        Intrinsics.checkNotNullParameter(str8, "device");
        return new DeviceInfo(str2, str3, str, str4, str5, j, str6, str7, i, str8);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceInfo)) {
            return false;
        }
        DeviceInfo deviceInfo = (DeviceInfo) obj;
        if (!Intrinsics.areEqual(this.app, deviceInfo.app)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.env, deviceInfo.env)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sha, deviceInfo.sha)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userAgent, deviceInfo.userAgent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.appVersion, deviceInfo.appVersion)) {
            return false;
        }
        if (this.appBuild != deviceInfo.appBuild) {
            return false;
        }
        if (!Intrinsics.areEqual(this.flavor, deviceInfo.flavor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.os, deviceInfo.os)) {
            return false;
        }
        if (this.osApi != deviceInfo.osApi) {
            return false;
        }
        if (Intrinsics.areEqual(this.device, deviceInfo.device)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // app and device are hashed directly, so both must be non-null here; sha may be null and
        // adds 0.
        int hash = HashCodes.combine(this.app.hashCode() * 31, 31, this.env);
        String sha = this.sha;
        int hash2 = HashCodes.combine(HashCodes.combine((hash + (sha == null ? 0 : sha.hashCode())) * 31, 31, this.userAgent), 31, this.appVersion);
        int hash3 = HashCodes.combine(HashCodes.combine(Hashing.combineLong(this.appBuild, hash2, 31), 31, this.flavor), 31, this.os);
        int hash4 = HashCodes.combineInt(this.osApi, hash3, 31);
        return this.device.hashCode() + hash4;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DeviceInfo(app=");
        sb.append(this.app);
        sb.append(", env=");
        sb.append(this.env);
        sb.append(", sha=");
        sb.append(this.sha);
        sb.append(", ua=");
        sb.append(this.userAgent);
        sb.append(", appVersion=");
        sb.append(this.appVersion);
        sb.append(", appBuild=");
        sb.append(this.appBuild);
        sb.append(", flavor=");
        sb.append(this.flavor);
        sb.append(", os=");
        sb.append(this.os);
        sb.append(", osApi=");
        sb.append(this.osApi);
        sb.append(", device=");
        return Hashing.appendTail(sb, this.device, ")");
    }
}
