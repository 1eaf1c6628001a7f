// Stand-in for media3's Extractor under its renamed name.
package extractor;

import java.io.IOException;

/** Reads samples of one container format from an input. */
public interface Extractor {
    /** Whether the input starts like this extractor's format. */
    boolean sniff(ExtractorInput input) throws IOException;

    /** Where the output goes. */
    void init(ExtractorOutput output);

    /** Reads from the input; RESULT_END_OF_INPUT (-1) at the end. */
    int read(ExtractorInput input, PositionHolder positionHolder) throws IOException;

    /** Starts again at position (bytes) for timeUs. */
    void seek(long position, long timeUs);

    void release();
}
