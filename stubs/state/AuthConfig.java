// Stand-in for a key decoding configuration (its codec) under a renamed name.
package state;

/**
 * codec: decodes the keys of value events.
 */
public class AuthConfig {
    public final Codec codec;

    public AuthConfig(Codec codec) {
        this.codec = codec;
    }

    /** decode(encoded key): the key it stands for. */
    public interface Codec {
        Object decode(Object key);
    }
}
