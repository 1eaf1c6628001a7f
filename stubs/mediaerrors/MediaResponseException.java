// Stand-in for media3's HttpDataSource.InvalidResponseCodeException under its renamed name.
package mediaerrors;

import java.io.IOException;

/** A media read failure; the code only declares it. */
public class MediaResponseException extends IOException {
}
