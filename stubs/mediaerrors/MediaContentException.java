// Stand-in for media3's HttpDataSource.InvalidContentTypeException under its renamed name.
package mediaerrors;

import java.io.IOException;

/** A media read failure; the code only declares it. */
public class MediaContentException extends IOException {
}
