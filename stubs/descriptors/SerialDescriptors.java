// Stand-in for kotlinx.serialization.descriptors.SerialDescriptorsKt under a renamed package; hands on to the served class.
package descriptors;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import kinds.ObjectKind;

public final class SerialDescriptors {
    private SerialDescriptors() {
    }

    /** buildSerialDescriptor(serialName, kind, typeParameters, builder) for an object kind. */
    public static SerialDescriptor buildSerialDescriptor(String serialName, ObjectKind kind,
                                                         SerialDescriptor[] typeParameters, Function1 builder) {
        return SerialDescriptorsKt.buildSerialDescriptor(serialName, kind.kind, typeParameters, builder);
    }
}
