/*
 * PinningTrustManager uses this as the transform when it joins a SHA-256 digest into a
 * fingerprint. For example, byte 10 gives 0A and byte -1 gives FF, because %X prints negative
 * bytes as unsigned.
 */
package app.pairing;

import java.util.Arrays;

// Formats one byte as two upper-case hex digits.
public final class HexByteFormatter extends t4.i_2 implements s4.c_2 {
    public static final HexByteFormatter INSTANCE = new HexByteFormatter(1);

    @Override
    public final Object c(Object obj) {
        return String.format("%02X", Arrays.copyOf(new Object[]{Byte.valueOf(((Number) obj).byteValue())}, 1));
    }

    public HexByteFormatter(int arity) {
        super(arity);
    }
}
