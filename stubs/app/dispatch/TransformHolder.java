// Stand-in for Compose's DrawContext transform under a renamed name.
package app.dispatch;

/** The transform of a draw context; owner is the draw context it belongs to. */
public class TransformHolder {
    public final Object owner;

    public TransformHolder(Object owner) {
        this.owner = owner;
    }
}
