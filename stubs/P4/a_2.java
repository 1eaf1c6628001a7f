// Stand-in for kotlinx.serialization.encoding.CompositeDecoder under its renamed name and member names.
package P4;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class a_2 extends decoding.CompositeDecoder {
    public a_2(kotlinx.serialization.encoding.CompositeDecoder decoder) {
        super(decoder);
    }

    public int t(SerialDescriptor descriptor) {
        return decodeElementIndex(descriptor);
    }

    public String m(SerialDescriptor descriptor, int index) {
        return decodeStringElement(descriptor, index);
    }

    public boolean f(SerialDescriptor descriptor, int index) {
        return decodeBooleanElement(descriptor, index);
    }

    public long x(SerialDescriptor descriptor, int index) {
        return decodeLongElement(descriptor, index);
    }

    public Object g(SerialDescriptor descriptor, int index, Object previous) {
        return decodeNullableStringElement(descriptor, index, previous);
    }

    public Object j(SerialDescriptor descriptor, int index, DeserializationStrategy deserializer, Object previous) {
        return decodeSerializableElement(descriptor, index, deserializer, previous);
    }

    public void y(SerialDescriptor descriptor) {
        endStructure(descriptor);
    }
}
