// Stand-in for androidx.emoji2.text.flatbuffer.MetadataList under its real name.
package androidx.emoji2.text.flatbuffer;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * The root table of the emoji metadata flatbuffer: where it starts in its buffer.
 */
public final class MetadataList {
    private int position;
    private ByteBuffer buffer;

    public MetadataList() {
    }

    /** getRootAsMetadataList(buffer): the table the root offset at the buffer's position points to. */
    public static MetadataList getRootAsMetadataList(ByteBuffer buffer) {
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        MetadataList list = new MetadataList();
        list.position = buffer.getInt(buffer.position()) + buffer.position();
        list.buffer = buffer;
        return list;
    }

    /** The table's position in its buffer. */
    public int position() {
        return position;
    }

    /** The buffer the table lies in. */
    public ByteBuffer buffer() {
        return buffer;
    }
}
