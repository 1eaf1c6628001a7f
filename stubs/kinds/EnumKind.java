// Stand-in for kotlinx.serialization.descriptors.SerialKind.ENUM under a renamed name; its value is the served kind.
package kinds;

import kotlinx.serialization.descriptors.SerialKind;

public final class EnumKind {
    public static final SerialKind.ENUM INSTANCE = SerialKind.ENUM.INSTANCE;

    private EnumKind() {
    }
}
