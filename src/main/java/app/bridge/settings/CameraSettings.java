/*
 * Immutable bundle of nine camera settings with value equality. equals and hashCode cover every
 * field, toString lists them, and copy builds a new instance in which each set mask bit keeps the
 * original field instead of the argument.
 */
package app.bridge.settings;

import app.camera.data.Archive;
import app.camera.data.BitrateMode;
import app.camera.data.BitrateSpec;
import app.camera.data.Lens;
import app.camera.data.MotionMode;
import app.camera.data.Segment;
import app.camera.data.Quality;

import f0.B_2;

import kotlin.jvm.internal.Intrinsics;

public final class CameraSettings {

    public final Segment segment;

    public final Quality quality;

    public final Archive archive;

    public final Lens lens;

    /**
     * The only field the constructor does not null-check; equals compares it with
     * Intrinsics.areEqual, which treats two nulls as equal.
     */
    public final String name;

    public final BitrateSpec fps;

    public final BitrateMode bitrateMode;

    public final MotionMode motionMode;
    public final boolean audioOn;

    /**
     * Every argument except name must be non-null, or checkNotNullParameter throws before any
     * field is set.
     */
    public CameraSettings(Segment segment, Quality quality, Archive archive, Lens lens, String name, BitrateSpec fps, BitrateMode bitrateMode, MotionMode motionMode, boolean audioOn) {
        Intrinsics.checkNotNullParameter(segment, "segment");
        Intrinsics.checkNotNullParameter(quality, "quality");
        Intrinsics.checkNotNullParameter(archive, "archive");
        Intrinsics.checkNotNullParameter(lens, "lens");
        Intrinsics.checkNotNullParameter(fps, "fps");
        Intrinsics.checkNotNullParameter(bitrateMode, "bitrateMode");
        Intrinsics.checkNotNullParameter(motionMode, "motionMode");
        this.segment = segment;
        this.quality = quality;
        this.archive = archive;
        this.lens = lens;
        this.name = name;
        this.fps = fps;
        this.bitrateMode = bitrateMode;
        this.motionMode = motionMode;
        this.audioOn = audioOn;
    }

    public final boolean getAudioOn() {
        return this.audioOn;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraSettings)) {
            return false;
        }
        CameraSettings cameraSettings = (CameraSettings) obj;
        // The other object fields are compared by reference. Two instances are equal only when
        // they share the same segment, quality, archive, lens, fps, bitrateMode and motionMode
        // objects.
        if (this.segment != cameraSettings.segment) {
            return false;
        }
        if (this.quality != cameraSettings.quality) {
            return false;
        }
        if (this.archive != cameraSettings.archive) {
            return false;
        }
        if (this.lens != cameraSettings.lens) {
            return false;
        }
        return Intrinsics.areEqual(this.name, cameraSettings.name) && this.fps == cameraSettings.fps && this.bitrateMode == cameraSettings.bitrateMode && this.motionMode == cameraSettings.motionMode && this.audioOn == cameraSettings.audioOn;
    }

    public final int hashCode() {
        // Folds the fields with multiplier 31, starting from segment, with name added through
        // B_2.c.
        return Boolean.hashCode(this.audioOn) + ((this.motionMode.hashCode() + ((this.bitrateMode.hashCode() + ((this.fps.hashCode() + B_2.c((this.lens.hashCode() + ((this.archive.hashCode() + ((this.quality.hashCode() + (this.segment.hashCode() * 31)) * 31)) * 31)) * 31, 31, this.name)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "CameraSettings(segment=" + this.segment + ", quality=" + this.quality + ", archive=" + this.archive + ", lens=" + this.lens + ", name=" + this.name + ", fps=" + this.fps + ", bitrateMode=" + this.bitrateMode + ", motionMode=" + this.motionMode + ", audioOn=" + this.audioOn + ")";
    }

    /**
     * Bit 1 keeps segment, 2 quality, 4 archive, 8 lens, 16 name, 32 fps, 64 bitrateMode, 128
     * motionMode and 256 audioOn. Example: mask 510 keeps everything but segment, so only the
     * segment argument is used; mask 0 takes every argument.
     */
    public static CameraSettings copy(CameraSettings cameraSettings, Segment segment, Quality quality, Archive archive, Lens lens, String name, BitrateSpec fps, BitrateMode bitrateMode, MotionMode motionMode, boolean audioOn, int mask) {
        return new CameraSettings((mask & 1) != 0 ? cameraSettings.segment : segment, (mask & 2) != 0 ? cameraSettings.quality : quality, (mask & 4) != 0 ? cameraSettings.archive : archive, (mask & 8) != 0 ? cameraSettings.lens : lens, (mask & 16) != 0 ? cameraSettings.name : name, (mask & 32) != 0 ? cameraSettings.fps : fps, (mask & 64) != 0 ? cameraSettings.bitrateMode : bitrateMode, (mask & 128) != 0 ? cameraSettings.motionMode : motionMode, (mask & 256) != 0 ? cameraSettings.audioOn : audioOn);
    }
}
