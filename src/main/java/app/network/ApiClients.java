package app.network;

/**
 * The HTTP client and JSON parser a pairing call uses.
 */
public final class ApiClients {
    public final U4.r_2 http;
    public final R4.r_2 json;

    /**
     * Both are held by reference. Nothing here creates or closes them.
     */
    public ApiClients(U4.r_2 http, R4.r_2 json) {
        this.http = http;
        this.json = json;
    }
}
