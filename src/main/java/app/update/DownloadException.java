/*
 * Declares an IOException subtype whose constructor only passes its message to IOException.
 */
package app.update;

import java.io.IOException;

public final class DownloadException extends IOException {
    public DownloadException(String message) {
        super(message);
    }
}
