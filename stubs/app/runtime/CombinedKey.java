// Stand-in for androidx.compose.runtime.JoinedKey under a renamed name.
package app.runtime;

import java.util.Objects;

/**
 * Two keys used as one; equal when both parts are equal.
 */
public final class CombinedKey {
    public final Object left;
    public final Object right;

    public CombinedKey(Object left, Object right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CombinedKey
                && Objects.equals(left, ((CombinedKey) other).left)
                && Objects.equals(right, ((CombinedKey) other).right);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(left) * 31 + Objects.hashCode(right);
    }
}
