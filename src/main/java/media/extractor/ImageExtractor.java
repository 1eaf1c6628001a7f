/*
 * Adapts a single-sample extractor for still images. The constructor picks the delegate's settings
 * from kind, and every Extractor call then goes straight to that delegate; no kind-dependent
 * behaviour remains after construction.
 */
package media.extractor;

import extractor.Extractor;
import extractor.ExtractorInput;
import extractor.ExtractorOutput;
import extractor.PositionHolder;
import extractor.SingleSampleExtractor;

import java.io.EOFException;
import java.io.InterruptedIOException;

import mediaerrors.MediaAccessException;
import mediaerrors.MediaContentException;
import mediaerrors.MediaFormatException;
import mediaerrors.MediaResponseException;
import mediaerrors.MediaSourceException;
import mediaerrors.SourceReadException;

public final class ImageExtractor implements Extractor {

    public final int kind;
    public final SingleSampleExtractor delegate;
    private void initResources() {}
    private void releaseResources() {}

    /**
     * Kind 1 sets up the delegate with the "image/png" MIME type, and every other value, including
     * 0, uses "image/bmp". Each passes its own numeric constant and the value 2 unchanged.
     */
    public ImageExtractor(int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                delegate = new SingleSampleExtractor(35152, 2, "image/png");
                break;
            default:
                delegate = new SingleSampleExtractor(16973, 2, "image/bmp");
                break;
        }
    }

    @Override
    public final void release() {
        switch (this.kind) {
            default:
        }
        return;
    }

    @Override
    public final boolean sniff(ExtractorInput input) throws EOFException, InterruptedIOException, SourceReadException, MediaAccessException, MediaFormatException, MediaResponseException, MediaContentException, MediaSourceException {
        // The case for kind 0 and the default do the same thing, so sniff, read, seek and init
        // behave alike for every kind.
        switch (this.kind) {
            case 0:
                return delegate.sniff(input);
            default:
        }
        return delegate.sniff(input);
    }

    @Override
    public final void seek(long position, long timeUs) {
        switch (this.kind) {
            case 0:
                delegate.seek(position, timeUs);
                return;
            default:
                delegate.seek(position, timeUs);
                return;
        }
    }

    @Override
    public final int read(ExtractorInput input, PositionHolder positionHolder) throws EOFException, InterruptedIOException, SourceReadException, MediaAccessException, MediaFormatException, MediaResponseException, MediaContentException, MediaSourceException {
        switch (this.kind) {
            case 0:
                return delegate.read(input, positionHolder);
            default:
        }
        return delegate.read(input, positionHolder);
    }

    @Override
    public final void init(ExtractorOutput output) {
        switch (this.kind) {
            case 0:
                delegate.init(output);
                return;
            default:
                delegate.init(output);
                return;
        }
    }

}
