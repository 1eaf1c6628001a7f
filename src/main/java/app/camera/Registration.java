/*
 * An immutable snapshot of device registration: the paired and online flags, the time of the last
 * registration, the last error text and a current video id. equals, hashCode and toString use all
 * five fields.
 */
package app.camera;

import app.dispatch.Hashing;
import hash.HashMixer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Состояние регистрации устройства на бэкенде
 */
public final class Registration {
    /** Привязана ли камера */
    public final boolean paired;

    /** Онлайн ли камера */
    public final boolean online;

    /** Время последней регистрации, мс (0 — ещё не было) */
    public final long lastRegisterMs;

    /** Текст последней ошибки регистрации (null если нет ошибки) */
    public final String error;

    /** Текущий ID видео */
    public final String video;

    /** Бит 0 в defaults сбрасывает paired в false. */
    public Registration(int defaults, boolean paired) {
        // Only bit 0 of defaults is read. For example, (31, true) gives paired false and (0, true)
        // keeps paired true. The other fields always start as online false, time 0, and no error
        // or video.
        this((defaults & 1) != 0 ? false : paired, false, 0L, null, null);
    }

    /**
     * Nothing is checked here. error and video may be null.
     */
    public Registration(boolean paired, boolean online, long lastRegisterMs, String error, String video) {
        this.paired = paired;
        this.online = online;
        this.lastRegisterMs = lastRegisterMs;
        this.error = error;
        this.video = video;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Registration)) {
            return false;
        }
        Registration registration = (Registration) other;
        if (this.paired != registration.paired) {
            return false;
        }
        if (this.online != registration.online) {
            return false;
        }
        if (this.lastRegisterMs != registration.lastRegisterMs) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, registration.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.video, registration.video)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the paired hash, mixes in online through HashMixer.mixBoolean, then
        // lastRegisterMs through Hashing.mixLong.
        int hOnline = HashMixer.mixBoolean(Boolean.hashCode(this.paired) * 31, 31, this.online);
        int hRegisterMs = Hashing.mixLong(this.lastRegisterMs, hOnline, 31);
        String str = this.error;
        int i = 0;
        // A null error or video adds 0. The error term is multiplied by 31 before the video hash
        // is added.
        int hashCode = (hRegisterMs + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.video;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "Registration(paired=" + this.paired + ", online=" + this.online + ", lastRegisterMs=" + this.lastRegisterMs + ", error=" + this.error + ", video=" + this.video + ")";
    }
}
