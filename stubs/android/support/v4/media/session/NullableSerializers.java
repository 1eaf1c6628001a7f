// Stand-in for kotlinx.serialization's BuiltinSerializersKt.getNullable under a renamed name.
package android.support.v4.media.session;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

public class NullableSerializers {
    protected NullableSerializers() {
    }

    /** The nullable String serializer. */
    public static KSerializer nullableString() {
        return BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
    }
}
