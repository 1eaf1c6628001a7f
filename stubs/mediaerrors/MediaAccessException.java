// Stand-in for media3's FileDataSource.FileDataSourceException under its renamed name.
package mediaerrors;

import java.io.IOException;

/** A media read failure; the code only declares it. */
public class MediaAccessException extends IOException {
}
