package app.camera;

/**
 * The proxy tokens the camera's server accepts in x-proxy-token: the current token and, while a
 * rotation is pending, the next one (null when none is pending).
 */
public final class AuthConfig {
    /**
     * The token the server accepts outside a rotation; it is also accepted during one.
     */
    public final String primaryToken;
    public final String secondaryToken;

    public AuthConfig(String primaryToken, String secondaryToken) {
        this.primaryToken = primaryToken;
        this.secondaryToken = secondaryToken;
    }
}
