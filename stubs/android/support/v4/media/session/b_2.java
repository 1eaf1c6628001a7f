// Stand-in for kotlinx.serialization's nullable serializer helper under its renamed name.
package android.support.v4.media.session;

import kotlinx.serialization.KSerializer;

public final class b_2 extends NullableSerializers {
    private b_2() {
    }

    /** The nullable String serializer. */
    public static KSerializer O() {
        return nullableString();
    }
}
