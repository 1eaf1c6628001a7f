package app.camera;

public final class TokenGenerator {
    /**
     * Builds a token from 16 bytes drawn from the SecureRandom shared in ProxyTokenState, joined
     * with no separators through SwitchFunction.HEX_BYTE.
     */
    public static String generateToken() {
        byte[] bytes = new byte[16];
        ProxyTokenState.random.nextBytes(bytes);
        return kotlin.collections.ArraysKt.joinToString(bytes, "", "", "", -1, "...", SwitchFunction.HEX_BYTE);
    }
}
