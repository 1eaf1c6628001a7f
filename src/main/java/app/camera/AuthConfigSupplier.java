package app.camera;

/**
 * Gives the server the tokens it accepts, asked again for every request so a rotated token takes
 * effect at once.
 */
public interface AuthConfigSupplier extends s4.a_2 {
    /**
     * Returns a fresh AuthConfig on each call, so callers should not keep one across requests.
     */
    @Override
    AuthConfig b();
}
