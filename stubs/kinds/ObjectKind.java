// Stand-in for kotlinx.serialization.descriptors.StructureKind.OBJECT under a renamed name; holds the served kind (a sealed class Java cannot extend).
package kinds;

import kotlinx.serialization.descriptors.StructureKind;

public final class ObjectKind {
    public static final ObjectKind INSTANCE = new ObjectKind();

    /** The served OBJECT kind. */
    public final StructureKind.OBJECT kind = StructureKind.OBJECT.INSTANCE;

    private ObjectKind() {
    }
}
