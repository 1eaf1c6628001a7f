/*
 * Immutable connection settings made of host, port, token and an optional fingerprint. PairingCall
 * creates one on a successful pairing. Equality and hashing use all four fields, and a null
 * fingerprint is allowed.
 */
package app.camera.data;

import f0.B_2;

public final class BridgeConfig {
    public final String host;
    public final int port;
    public final String token;
    /**
     * The only field that may be null, and the only one not passed to t4.h.e in the constructor.
     */
    public final String fingerprint;

    /**
     * The parameters are in the order port, host, token, fingerprint, which differs from the field
     * order. PairingCall calls this as (port, host, token, upper cased code), so a swapped host
     * and port would not compile, but swapped strings would.
     */
    public BridgeConfig(int port, String host, String token, String fingerprint) {
        t4.h.e(host, "host");
        t4.h.e(token, "token");
        this.host = host;
        this.port = port;
        this.token = token;
        this.fingerprint = fingerprint;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BridgeConfig)) {
            return false;
        }
        BridgeConfig bridgeConfig = (BridgeConfig) obj;
        return t4.h.a(this.host, bridgeConfig.host) && this.port == bridgeConfig.port && t4.h.a(this.token, bridgeConfig.token) && t4.h.a(this.fingerprint, bridgeConfig.fingerprint);
    }

    @Override
    public final int hashCode() {
        int hostHash = this.host.hashCode() * 31;
        int partial = B_2.c(B_2.b(this.port, hostHash, 31), 31, this.token);
        String str = this.fingerprint;
        // A null fingerprint adds 0, so a config without a fingerprint still hashes without
        // throwing.
        return partial + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "BridgeConfig(host=" + this.host + ", port=" + this.port + ", token=" + this.token + ", fingerprint=" +  this.fingerprint + ")";
    }
}
