// Stand-in for okhttp3.internal.platform.Platform under its renamed name.
package c5;

import javax.net.ssl.X509TrustManager;

import okhttp3.internal.platform.Platform;
import okhttp3.internal.tls.CertificateChainCleaner;

/** The served platform of this JVM. */
public final class n_2 {
    /** Platform.get(). */
    public static final n_2 a = new n_2(Platform.get());

    private final Platform served;

    private n_2(Platform served) {
        this.served = served;
    }

    /** buildCertificateChainCleaner(trustManager). */
    public CertificateChainCleaner b(X509TrustManager trustManager) {
        return served.buildCertificateChainCleaner(trustManager);
    }
}
