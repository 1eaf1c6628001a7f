/*
 * Immutable description of the running app and device: app identity, environment, build sha, user
 * agent, version and build number, flavor, OS name and API level, and device. withSha copies an
 * instance with a new sha and build number. equals, hashCode and toString give value behaviour
 * over all ten fields.
 */
package app.telemetry;

import app.dispatch.Hashing;
import app.support.HashCodes;
import kotlin.jvm.internal.Intrinsics;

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

    /**
     * The constructor null-checks only app and userAgent. hashCode treats a null sha as 0, so sha
     * is the field built to be absent.
     */
    public DeviceInfo(String app, String env, String sha, String userAgent, String appVersion, long appBuild, String flavor, String os, int osApi, String device) {
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(userAgent, "ua");
        this.app = app;
        this.env = env;
        this.sha = sha;
        this.userAgent = userAgent;
        this.appVersion = appVersion;
        this.appBuild = appBuild;
        this.flavor = flavor;
        this.os = os;
        this.osApi = osApi;
        this.device = device;
    }

    /**
     * Copies every field except sha and appBuild, which come from the arguments. The new sha may
     * be null. A null env, appVersion, flavor, os or device in the source instance makes this
     * throw before the copy is built.
     */
    public static DeviceInfo withSha(DeviceInfo deviceInfo, String sha, long appBuild) {
        String app = deviceInfo.app;
        String env = deviceInfo.env;
        String userAgent = deviceInfo.userAgent;
        String appVersion = deviceInfo.appVersion;
        String flavor = deviceInfo.flavor;
        String os = deviceInfo.os;
        int osApi = deviceInfo.osApi;
        String device = deviceInfo.device;
        deviceInfo.getClass();
        Intrinsics.checkNotNullParameter(app, "app");
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(userAgent, "ua");
        Intrinsics.checkNotNullParameter(appVersion, "appVersion");
        Intrinsics.checkNotNullParameter(flavor, "flavor");
        Intrinsics.checkNotNullParameter(os, "os");
        Intrinsics.checkNotNullParameter(device, "device");
        return new DeviceInfo(app, env, sha, userAgent, appVersion, appBuild, flavor, os, osApi, device);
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
        // Fields are compared in declaration order. appBuild and osApi use ==, and the rest use
        // null-safe areEqual.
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
        // Folds the fields in declaration order through HashCodes.combine, Hashing.combineLong and
        // HashCodes.combineInt, with 31 as the multiplier argument. A null sha adds 0, and
        // device's hash is added last without a further multiplier.
        int hash = HashCodes.combine(this.app.hashCode() * 31, 31, this.env);
        String sha = this.sha;
        int hash2 = HashCodes.combine(HashCodes.combine((hash + (sha == null ? 0 : sha.hashCode())) * 31, 31, this.userAgent), 31, this.appVersion);
        int hash3 = HashCodes.combine(HashCodes.combine(Hashing.combineLong(this.appBuild, hash2, 31), 31, this.flavor), 31, this.os);
        int hash4 = HashCodes.combineInt(this.osApi, hash3, 31);
        return this.device.hashCode() + hash4;
    }

    @Override
    public final String toString() {
        // Produces DeviceInfo(app=…, env=…, sha=…, ua=…, …, device=…), with the user agent
        // labelled "ua". The device value and closing ")" are appended through Hashing.appendTail.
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
