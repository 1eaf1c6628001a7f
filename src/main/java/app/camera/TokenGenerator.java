package app.camera;

public final class TokenGenerator {
    /**
     * 16 random bytes from SecureRandom, hex-encoded into 32 characters.
     */
    public static String generateToken() {
        byte[] bytes = new byte[16];
        ProxyTokenState.random.nextBytes(bytes);
        return g4.k_2.V(bytes, SwitchFunction.HEX_BYTE);
    }
}
