package app.pairing;

/**
 * What the probe found at host:port: TlsResult (with the certificate's fingerprint),
 * OldBridgeResult (plain HTTP only), NoSecureResult or UnreachableResult.
 */
public interface ProbeResult {
}
