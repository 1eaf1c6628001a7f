/*
 * Pairs a TLS server socket factory with the SHA-256 fingerprint of the server certificate. The
 * fingerprint is computed once, in the constructor, from the certificate's DER encoding and then
 * kept as a string.
 */
package app.camera;

import app.pairing.HexByteFormatter;
import kotlin.collections.ArraysKt;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLServerSocketFactory;
import kotlin.jvm.internal.Intrinsics;

/**
 * Фабрика TLS-сокетов сервера и отпечаток его сертификата.
 */
public final class CertificatePin {

    /** SHA-256 отпечаток сертификата */
    public final String certFingerprint;

    /** SSLServerSocketFactory для TLS сервера */
    public final SSLServerSocketFactory socketFactory;

    public CertificatePin(X509Certificate certificate, SSLServerSocketFactory socketFactory)
            throws NoSuchAlgorithmException, CertificateEncodingException {
        this.socketFactory = socketFactory;
        // getEncoded throws CertificateEncodingException when the certificate cannot be encoded,
        // and then no CertificatePin is built.
        byte[] encoded = certificate.getEncoded();
        Intrinsics.checkNotNullExpressionValue(encoded, "getEncoded(...)");
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(encoded);
        Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
        // Each digest byte goes through HexByteFormatter and the results are joined with no
        // separator, prefix or postfix. A limit of -1 means the list is never cut short, so the
        // "..." marker is never used.
        this.certFingerprint = ArraysKt.joinToString(digest, "", "", "", -1, "...", HexByteFormatter.INSTANCE);
    }
}
