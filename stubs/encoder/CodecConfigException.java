// Stand-in for CameraX's InvalidConfigException under a renamed name.
package encoder;

/** A codec could not be configured as asked. */
public class CodecConfigException extends Exception {
    public CodecConfigException(String message, Throwable cause) {
        super(message, cause);
    }
}
