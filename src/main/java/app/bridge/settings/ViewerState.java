/*
 * Immutable holder of a loading flag, a non-null camera list and an optional error message, with
 * value equality, hashing and text output over all three fields.
 */
package app.bridge.settings;

import app.dispatch.Hashing;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * UI state for the viewer: loading flag, camera list and error message.
 */
public final class ViewerState {
    public final boolean loading;
    public final List cameras;
    public final String error;

    public ViewerState(boolean loading, List cameras, String error) {
        // A null list fails here with an exception; error may be null.
        Intrinsics.checkNotNullParameter(cameras, "cameras");
        this.loading = loading;
        this.cameras = cameras;
        this.error = error;
    }

    /**
     * The camera list is always kept and loading always comes from the argument; only mask bit 4
     * restores the old error, so copy(s, true, null, 4) keeps s's error while mask 0 clears it to
     * null.
     */
    public static ViewerState copy(ViewerState obj, boolean loading, String error, int mask) {
        List cameras = obj.cameras;
        if ((mask & 4) != 0) {
            error = obj.error;
        }
        obj.getClass();
        Intrinsics.checkNotNullParameter(cameras, "cameras");
        return new ViewerState(loading, cameras, error);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewerState)) {
            return false;
        }
        ViewerState viewerState = (ViewerState) obj;
        if (this.loading != viewerState.loading) {
            return false;
        }
        // Lists are compared by content through their own equals.
        if (!Intrinsics.areEqual(this.cameras, viewerState.cameras)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, viewerState.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines in order loading, cameras, error, each step times 31; a null error adds 0.
        int hash = (this.cameras.hashCode() + (Boolean.hashCode(this.loading) * 31)) * 31;
        String error = this.error;
        return hash + (error == null ? 0 : error.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ViewerState(loading=");
        sb.append(this.loading);
        sb.append(", cameras=");
        sb.append(this.cameras);
        sb.append(", error=");
        // The helper receives the builder, the error, which may be null, and the closing
        // parenthesis to finish the text.
        return Hashing.appendAndBuild(sb, this.error, ")");
    }
}
