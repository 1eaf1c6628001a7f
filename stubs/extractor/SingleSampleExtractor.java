// Stand-in for media3's SingleSampleExtractor under its renamed name.
package extractor;

import java.io.ByteArrayOutputStream;
import java.io.InterruptedIOException;

import mediaerrors.SourceReadException;

/**
 * An extractor for files that are one sample (an image): sniff matches the file signature in the
 * first signatureLength bytes (big-endian); read hands the whole input to the output as one sample
 * of the MIME type.
 */
public class SingleSampleExtractor implements Extractor {
    private final int signature;
    private final int signatureLength;
    private final String mimeType;
    private ExtractorOutput output;
    private boolean done;

    public SingleSampleExtractor(int signature, int signatureLength, String mimeType) {
        this.signature = signature;
        this.signatureLength = signatureLength;
        this.mimeType = mimeType;
    }

    @Override
    public boolean sniff(ExtractorInput input) throws InterruptedIOException, SourceReadException {
        byte[] head = new byte[signatureLength];
        if (!input.peekFully(head, 0, signatureLength)) {
            return false;
        }
        int value = 0;
        for (byte b : head) {
            value = (value << 8) | (b & 0xFF);
        }
        return value == signature;
    }

    @Override
    public void init(ExtractorOutput output) {
        this.output = output;
    }

    @Override
    public int read(ExtractorInput input, PositionHolder positionHolder) throws InterruptedIOException, SourceReadException {
        if (!done) {
            ByteArrayOutputStream sample = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer, 0, buffer.length)) != -1) {
                sample.write(buffer, 0, n);
            }
            output.sample(mimeType, sample.toByteArray());
            done = true;
        }
        // Ends after one call; media3's SingleSampleExtractor reads in parts, returning
        // RESULT_CONTINUE until the sample is whole.
        return -1;
    }

    @Override
    public void seek(long position, long timeUs) {
        if (position == 0) {
            done = false;
        }
    }

    @Override
    public void release() {
    }
}
