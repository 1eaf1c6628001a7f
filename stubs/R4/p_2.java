// Stand-in for kotlinx.serialization.json.JsonElementSerializer under its renamed name: hands on to a served serializer, converting elements.
package R4;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;

public final class p_2 implements KSerializer<Object> {
    public static final p_2 a = new p_2(JsonElement.Companion.serializer());
    private final KSerializer served;

    p_2(KSerializer served) {
        this.served = served;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return served.getDescriptor();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return l_2.of((JsonElement) served.deserialize(decoder));
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        served.serialize(encoder, ((l_2) value).toJson());
    }
}
