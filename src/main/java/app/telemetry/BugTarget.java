/*
 * Value holder for a targeted UI element. The constructor can null out three optional fields
 * through a bit mask, and selector() picks the best descriptor. Equality, hashing and the text
 * form cover the fields, with the box array compared by contents.
 */
package app.telemetry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import kotlin.text.StringsKt;

/**
 * Describes the UI element a bug report points at.
 */
public final class BugTarget {
    public final String kind, name, cls, label, tag, resId, role;
    public final List path;
    public final int[] box;

    /** Bits of {@code defaults}: 4 leaves cls unset, 0x10 leaves tag unset, 0x20 leaves resId unset. */
    public BugTarget(String kind, String name, String cls, String label, String tag, String resId,
                     String role, ArrayList path, int[] box, int defaults) {
        this.kind = kind;
        this.name = name;
        // With defaults 0x14, both bit 4 and bit 0x10 are set, so cls and tag end up null while
        // resId keeps its argument.
        this.cls = (defaults & 4) != 0 ? null : cls;
        this.label = label;
        this.tag = (defaults & 0x10) != 0 ? null : tag;
        this.resId = (defaults & 0x20) != 0 ? null : resId;
        this.role = role;
        this.path = path;
        this.box = box;
    }

    /** The descriptor for the element: its tag if not blank, else "id/" + resId, else null. */
    public final String selector() {
        // A blank tag falls through: with tag "  " and resId "ok", the result is "id/ok".
        if (tag != null && !StringsKt.isBlank(tag)) return tag;
        if (resId != null && !StringsKt.isBlank(resId)) return "id/".concat(resId);
        return null;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof BugTarget)) return false;
        BugTarget other = (BugTarget) o;
        return Objects.equals(kind, other.kind) && Objects.equals(name, other.name)
                && Objects.equals(cls, other.cls) && Objects.equals(label, other.label)
                && Objects.equals(tag, other.tag) && Objects.equals(resId, other.resId)
                && Objects.equals(role, other.role) && Objects.equals(path, other.path)
                && Arrays.equals(box, other.box);
    }

    @Override
    public final int hashCode() {
        // The box is left out of the hash, but targets that are equal under equals also share
        // every hashed field, so equal objects still hash alike.
        return Arrays.asList(new Object[]{ kind, name, cls, label, tag, resId, role, path }).hashCode();
    }

    @Override
    public final String toString() {
        return "BugTarget(kind=" + kind + ", name=" + name + ", cls=" + cls + ", label=" + label + ", tag=" + tag
                + ", resId=" + resId + ", role=" + role + ", path=" + path + ", box=" + Arrays.toString(box) + ")";
    }
}
