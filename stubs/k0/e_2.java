// Stand-in for androidx.compose.foundation.layout.Arrangement.SpacedAligned (Arrangement.spacedBy) under its renamed name.
package k0;

/**
 * Children spaced by a gap in dp; carried only.
 */
public final class e_2 implements c_2 {
    public final float space;

    public e_2(float space) {
        this.space = space;
    }
}
