// Stand-in for kotlinx.serialization.encoding.CompositeEncoder under its renamed name and member names.
package S4;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class s_2 extends encoding.CompositeEncoder {
    public s_2(kotlinx.serialization.encoding.CompositeEncoder encoder) {
        super(encoder);
    }

    public boolean w(SerialDescriptor descriptor) {
        return shouldEncodeDefaults(descriptor);
    }

    public void u(SerialDescriptor descriptor, int index, String value) {
        encodeStringElement(descriptor, index, value);
    }

    public void o(SerialDescriptor descriptor, int index) {
        encodeElement(descriptor, index);
    }

    public void m(boolean value) {
        encodeBoolean(value);
    }

    public void q(SerialDescriptor descriptor, int index, long value) {
        encodeLongElement(descriptor, index, value);
    }

    public void r(SerialDescriptor descriptor, int index, String value) {
        encodeNullableStringElement(descriptor, index, value);
    }

    public void t(SerialDescriptor descriptor, int index, SerializationStrategy serializer, Object value) {
        encodeSerializableElement(descriptor, index, serializer, value);
    }

    public void v(SerialDescriptor descriptor) {
        endStructure(descriptor);
    }
}
