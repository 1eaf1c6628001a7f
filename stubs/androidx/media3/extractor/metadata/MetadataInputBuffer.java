// Stand-in for androidx.media3.extractor.metadata.MetadataInputBuffer under its real name.
package androidx.media3.extractor.metadata;

import java.nio.ByteBuffer;

/**
 * A buffer holding one metadata sample to decode (data).
 */
public class MetadataInputBuffer {
    /** The sample's bytes. */
    public ByteBuffer data;

    public MetadataInputBuffer() {
    }
}
