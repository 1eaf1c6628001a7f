// Stand-in for the generated-serializer helpers of kotlinx.serialization under their renamed name.
package Q4;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class M_2 extends serializers.SerializerHelpers {
    /** EMPTY_SERIALIZER_ARRAY */
    public static final KSerializer[] b = EMPTY_SERIALIZER_ARRAY;

    private M_2() {
    }

    /** throwMissingFieldException */
    public static void e(int seen, int goldenMask, SerialDescriptor descriptor) {
        throwMissingFieldException(seen, goldenMask, descriptor);
    }
}
