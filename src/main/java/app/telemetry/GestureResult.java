/*
 * Immutable value holding one resolved gesture, with field-wise equality and a matching hash.
 */
package app.telemetry;

import java.util.Objects;

/** The resolved gesture: its kind, the coordinates, the swipe direction and the elapsed ms. */
public final class GestureResult {
    public final GestureKind kind; public final float x, y; public final String dir; public final long durationMs;
    public GestureResult(GestureKind kind, float x, float y, String dir, long durationMs) {
        this.kind = kind; this.x = x; this.y = y; this.dir = dir; this.durationMs = durationMs;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GestureResult)) return false;
        GestureResult other = (GestureResult) o;
        if (kind != other.kind) return false;
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, unlike ==,
        // which keeps equals consistent with Float.hashCode.
        if (Float.compare(x, other.x) != 0) return false;
        if (Float.compare(y, other.y) != 0) return false;
        if (!Objects.equals(dir, other.dir)) return false;
        return durationMs == other.durationMs;
    }

    @Override
    public final int hashCode() {
        // Each step folds one field into the running value and multiplies by 31; a null kind makes
        // hashCode throw, while a null dir adds 0.
        int result = kind.hashCode() * 31;
        result = (Float.hashCode(x) + result) * 31;
        result = (Float.hashCode(y) + result) * 31;
        result = (result + (dir == null ? 0 : dir.hashCode())) * 31;
        return Long.hashCode(durationMs) + result;
    }

    @Override
    public final String toString() {
        // The text form is labelled Result, not GestureResult.
        return "Result(kind=" + kind + ", x=" + x + ", y=" + y + ", dir=" + dir + ", durationMs=" + durationMs + ")";
    }
}
