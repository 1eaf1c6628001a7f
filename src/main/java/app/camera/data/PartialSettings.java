/*
 * An immutable value of ten settings, each of which may be null. equals compares the seven
 * non-string, non-Boolean fields with ==. It compares name, recordingOn and audioOn with t4.h.a.
 * hashCode folds the same ten fields in the same order, so equal values hash equally.
 */
package app.camera.data;

/**
 * Optional values for each setting; null means the field is not set.
 */
public final class PartialSettings {
    public final Segment segment;
    public final Quality quality;
    public final Archive archive;
    public final Lens lens;
    public final String name;
    /**
     * The boxed Boolean lets null be told apart from an explicit false, and the same holds for
     * audioOn.
     */
    public final Boolean recordingOn;
    public final BitrateSpec fps;
    public final BitrateMode bitrateMode;
    public final MotionMode motionMode;
    public final Boolean audioOn;

    public PartialSettings(Segment segment, Quality quality, Archive archive, Lens lens, String name, Boolean recordingOn, BitrateSpec fps, BitrateMode bitrateMode, MotionMode motionMode, Boolean audioOn) {
        this.segment = segment;
        this.quality = quality;
        this.archive = archive;
        this.lens = lens;
        this.name = name;
        this.recordingOn = recordingOn;
        this.fps = fps;
        this.bitrateMode = bitrateMode;
        this.motionMode = motionMode;
        this.audioOn = audioOn;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PartialSettings)) {
            return false;
        }
        PartialSettings partialSettings = (PartialSettings) obj;
        Segment segment2 =  partialSettings.segment;
        // Fields of these types are compared by reference. Equality therefore relies on each value
        // being a single shared instance, as enum constants are.
        if (this.segment != segment2 || this.quality !=  partialSettings.quality || this.archive !=  partialSettings.archive || this.lens !=  partialSettings.lens) {
            return false;
        }

        // fps, bitrateMode and motionMode are also compared with ==, while the string and Boolean
        // fields go through t4.h.a.
        return t4.h.a(this.name, partialSettings.name) && t4.h.a(this.recordingOn,  partialSettings.recordingOn) && this.fps ==  partialSettings.fps && this.bitrateMode ==  partialSettings.bitrateMode && this.motionMode ==  partialSettings.motionMode && t4.h.a(this.audioOn,  partialSettings.audioOn);
    }

    @Override
    public final int hashCode() {
        Segment segment = this.segment;
        // Each step adds the field's hash, with 0 for null, and multiplies by 31. With every field
        // null the result is 0. With only segment set to hash h it is h times 31 to the ninth
        // power, with int overflow.
        int hashCode = (segment == null ? 0 : segment.hashCode()) * 31;
        Quality quality = this.quality;
        int hashCode2 = (hashCode + (quality == null ? 0 : quality.hashCode())) * 31;
        Archive archive = this.archive;
        int hashCode3 = (hashCode2 + (archive == null ? 0 : archive.hashCode())) * 31;
        Lens lens = this.lens;
        int hashCode4 = (hashCode3 + (lens == null ? 0 : lens.hashCode())) * 31;
        String str = this.name;
        int hashCode5 = (hashCode4 + (str == null ? 0 : str.hashCode())) * 31;
        Boolean bool = this.recordingOn;
        int hashCode6 = (hashCode5 + (bool == null ? 0 : bool.hashCode())) * 31;
        BitrateSpec bitrateSpec = this.fps;
        int hashCode7 = (hashCode6 + (bitrateSpec == null ? 0 : bitrateSpec.hashCode())) * 31;
        BitrateMode bitrateMode = this.bitrateMode;
        int hashCode8 = (hashCode7 + (bitrateMode == null ? 0 : bitrateMode.hashCode())) * 31;
        MotionMode motionMode = this.motionMode;
        int hashCode9 = (hashCode8 + (motionMode == null ? 0 : motionMode.hashCode())) * 31;
        Boolean bool2 = this.audioOn;
        return hashCode9 + (bool2 != null ? bool2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The label is "Partial" rather than the class name, and every field is printed, with null
        // shown as "null".
        return "Partial(segment=" + this.segment + ", quality=" + this.quality +
                ", archive=" + this.archive + ", lens=" + this.lens + ", name=" + this.name +
                ", recordingOn=" + this.recordingOn + ", fps=" + this.fps + ", bitrateMode=" + this.bitrateMode +
                ", motionMode=" + this.motionMode + ", audioOn=" + this.audioOn + ")";
    }
}
