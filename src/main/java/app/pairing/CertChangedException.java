/*
 * Checked exception that PinningTrustManager throws when the leaf certificate's fingerprint
 * differs from the pin. It keeps only the presented fingerprint.
 */
package app.pairing;

import java.security.cert.CertificateException;

public final class CertChangedException extends CertificateException {
    public final String presented;

    public CertChangedException(String pinned, String presented) {
        super("bridge certificate changed — compare the new code with the bridge PC and pair again");
        t4.h.e(pinned, "pinned");
        this.presented = presented;
    }
}
