/*
 * X509 trust manager with two modes that share one value slot. Built from a pin, it upper-cases
 * the pin and accepts a server only if the upper-case hex SHA-256 of the leaf certificate's
 * encoding equals it. On a mismatch it passes a LanCertChange to PairingHolder.pendingChange and
 * then throws CertChangedException. Built from an ObjectRef, it accepts any server and stores the
 * leaf fingerprint, or null, in that ref. Both modes refuse client authentication and advertise no
 * issuers.
 */
package app.pairing;

import G4.U_2;

import java.io.Serializable;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.Locale;

import javax.net.ssl.X509TrustManager;

public final class PinningTrustManager implements X509TrustManager {
    // 0: check the server against a pinned fingerprint; 1: record the presented fingerprint.
    public final int mode;
    /**
     * Holds a String pin in mode 0 and a Ref.ObjectRef in mode 1. checkServerTrusted casts
     * according to mode, so the constructor that sets mode also fixes the type.
     */
    public final Serializable value;

    public PinningTrustManager(kotlin.jvm.internal.Ref.ObjectRef seenFingerprint) {
        this.mode = 1;
        this.value = seenFingerprint;
    }

    public PinningTrustManager(String pin) {
        this.mode = 0;
        Locale locale = Locale.ROOT;
        t4.h.d(locale, "ROOT");
        String upperCase = pin.toUpperCase(locale);
        t4.h.d(upperCase, "toUpperCase(...)");
        // Upper-casing lets a lower-case pin match HexByteFormatter's output, which is always
        // upper case.
        this.value = upperCase;
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] certificates, String authType) throws CertificateException {
        switch (this.mode) {
            case 0:
                // Both branches reject any client chain.
                throw new CertificateException("client auth is not used");
            default:
                throw new CertificateException("client auth is not used");
        }
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] certificates, String authType) throws CertificateException {
        try {
            switch (this.mode) {
                case 0:
                    // Only certificates[0], the leaf, is hashed. The rest of the chain is not
                    // examined.
                    if (certificates != null && certificates.length != 0) {
                        Certificate certificate = certificates[0];
                        if (certificate != null) {
                            byte[] encoded = certificate.getEncoded();
                            t4.h.d(encoded, "getEncoded(...)");
                            byte[] digest = MessageDigest.getInstance("SHA-256").digest(encoded);
                            t4.h.d(digest, "digest(...)");
                            // A limit of -1 means no truncation, so the 32 digest bytes become 64
                            // hex characters with no separators.
                            String presented = kotlin.collections.ArraysKt.joinToString(digest, "", "", "", -1, "...", HexByteFormatter.INSTANCE);
                            String pinned = (String) this.value;
                            // The comparison is exact, so a pin containing spaces or any length
                            // other than 64 hex digits never matches.
                            if (presented.equals(pinned)) {
                                return;
                            }
                            t4.h.e(pinned, "pinned");
                            U_2 pendingChange = PairingHolder.pendingChange;
                            LanCertChange change = new LanCertChange(pinned, presented);
                            // The change is stored in the shared holder before throwing, so it is
                            // recorded even though the handshake fails.
                            pendingChange.l(null, change);
                            throw new CertChangedException(pinned, presented);
                        }
                    }
                    // Reached for a null or empty chain, or a null leaf.
                    throw new CertificateException("no server certificate");
                default:
                    // Mode 1 never rejects. Without a usable leaf, the ref is set to null.
                    String fingerprint = null;
                    if (certificates != null && certificates.length != 0) {
                        Certificate certificate = certificates[0];
                        if (certificate != null) {
                            byte[] encoded = certificate.getEncoded();
                            t4.h.d(encoded, "getEncoded(...)");
                            byte[] digest = MessageDigest.getInstance("SHA-256").digest(encoded);
                            t4.h.d(digest, "digest(...)");
                            fingerprint = kotlin.collections.ArraysKt.joinToString(digest, "", "", "", -1, "...", HexByteFormatter.INSTANCE);
                        }
                    }
                    ((kotlin.jvm.internal.Ref.ObjectRef) this.value).element = fingerprint;
                    return;
            }
        } catch (Throwable th) {
            // Encoding and MessageDigest failures are rethrown unchanged, as is
            // CertChangedException.
            throw sneakyThrow(th);
        }
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        switch (this.mode) {
            case 0:
                // Both modes advertise no accepted issuers.
                return new X509Certificate[0];
            default:
                return new X509Certificate[0];
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
