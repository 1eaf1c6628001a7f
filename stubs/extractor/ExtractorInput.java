// Stand-in for media3's ExtractorInput under its renamed name.
package extractor;

import java.io.InterruptedIOException;

import mediaerrors.SourceReadException;

/** The bytes an extractor reads; a failed read is a SourceReadException. */
public interface ExtractorInput {
    /** Reads up to length bytes into target at offset; -1 at the end of the input. */
    int read(byte[] target, int offset, int length) throws InterruptedIOException, SourceReadException;

    /** Peeks length bytes without consuming them; false when the input ends first. */
    boolean peekFully(byte[] target, int offset, int length) throws InterruptedIOException, SourceReadException;
}
