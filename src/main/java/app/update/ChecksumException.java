package app.update;

import java.io.IOException;

/** Signals a checksum mismatch. */
public final class ChecksumException extends IOException {
    /**
     * The message is always "checksum". This type extends IOException directly.
     */
    public ChecksumException() {
        super("checksum");
    }
}
