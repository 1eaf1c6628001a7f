package app.camera

import android.content.Context
import app.pairing.PinnedTls
import java.io.ByteArrayInputStream
import java.io.File
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.MessageDigest
import java.security.SecureRandom
import java.security.Signature
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.security.spec.ECGenParameterSpec
import java.util.Date
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import kotlin.text.Charsets

/**
 * The camera's TLS identity: a self-signed EC certificate and its private key, kept in a PKCS#12 file inside the
 * app's no-backup directory. A new certificate is generated when the file is missing, unreadable or expired, and
 * the SHA-256 fingerprint of its DER encoding is logged.
 */
internal object TlsServerProvider {

    private const val ALIAS = "camera"
    private val PASSWORD = "KEYSTORE_PASSWORD".toCharArray()
    /** Process-lifetime cache so repeated getServerFactory() calls don't re-derive the keystore. */
    @Volatile private var cachedFactory: CertificatePin? = null

    /**
     * Return a [CertificatePin] — a [javax.net.ssl.SSLServerSocketFactory] bound to the camera's certificate,
     * paired with that certificate — or null if the certificate cannot be loaded or generated.
     *
     * Never throws.
     */
    fun getServerFactory(context: Context): CertificatePin? {
        // Fast path without locking; the field is volatile so a factory published by another
        // thread is seen fully built.
        cachedFactory?.let { return it }
        return synchronized(this) {
            // Checked again under the lock so two first callers don't both generate and write a
            // keystore.
            cachedFactory?.let { return it }
            runCatching { loadOrCreateFactory(context.noBackupFilesDir) }
                .onFailure { Log2.e() }
                .getOrNull()?.also { cachedFactory = it }
        }
    }

    /** Loads the keystore on disk if present, otherwise generates an EC P-256 self-signed cert and writes one. */
    private fun loadOrCreateFactory(dir: File): CertificatePin {
        val now = Date()
        val keystoreFile = File(dir, "camera-tls.p12")
        if (keystoreFile.isFile) {
            runCatching {
                val store = KeyStore.getInstance("PKCS12")
                keystoreFile.inputStream().use { store.load(it, PASSWORD) }
                (store.getCertificate(ALIAS) as X509Certificate).checkValidity(now)
                createServerSocketFactory(store)
            }.onFailure { Log2.warn() }.getOrNull()?.let { return it }
        }
        dir.mkdirs()
        val keyPair = KeyPairGenerator.getInstance("EC").apply {
            initialize(ECGenParameterSpec("secp256r1"), SecureRandom())
        }.generateKeyPair()
        val serial = ByteArray(16).also { SecureRandom().nextBytes(it) }
        // A DER INTEGER with its top bit set reads as negative, so clearing it keeps the 128-bit
        // serial positive.
        serial[0] = (serial[0].toInt() and 0x7F).toByte()  // force positive serial (top bit clear)
        val issuer = encodeSequence(encodeTlv(0x31, encodeSequence(encodeOid("2.5.4.3"), encodeTlv(0x0C, "Example Device".toByteArray(Charsets.UTF_8)))))  // SEQ { SET { SEQ { OID CN, UTF8String } } } = Name
        // Backdated a day so peers whose clocks run slightly behind still accept the new
        // certificate.
        val notBefore = Date(now.time - 86_400_000L)                    // -1d skew
        val notAfter  = Date(now.time + 3650L * 86_400_000L)            // +10y
        val tbs = encodeSequence(
            encodeTlv(0xA0, encodeTlv(0x02, byteArrayOf(2))),            // [0] EXPLICIT version v3
            encodeTlv(0x02, BigInteger(1, serial).toByteArray()),        // serialNumber INTEGER
            encodeSequence(encodeOid("1.2.840.10045.4.3.2")),            // signature AlgorithmIdentifier: ecdsaWithSha256
            issuer,                                                      // issuer Name
            encodeSequence(encodeUtcTime(notBefore), encodeUtcTime(notAfter)),  // Validity
            issuer,                                                      // subject Name == issuer (self-signed)
            keyPair.public.encoded,                                      // SubjectPublicKeyInfo (X.509 DER)
        )
        val signature = Signature.getInstance("SHA256withECDSA").apply { initSign(keyPair.private); update(tbs) }.sign()
        val certDer = encodeSequence(
            tbs,
            encodeSequence(encodeOid("1.2.840.10045.4.3.2")),            // outer signatureAlgorithm
            encodeTlv(0x03, byteArrayOf(0) + signature),                // BIT STRING: 0 unused bits + signature bytes
        )
        val certificate = CertificateFactory.getInstance("X.509").generateCertificate(ByteArrayInputStream(certDer)) as X509Certificate
        // Confirms the hand-built DER parses and its signature matches the key before anything is
        // written to disk.
        certificate.verify(keyPair.public)
        val store = KeyStore.getInstance("PKCS12").apply {
            load(null, null)
            setKeyEntry(ALIAS, keyPair.private, PASSWORD, arrayOf(certificate))
        }
        // Written to a temporary file first so a crash mid-write never leaves a truncated keystore
        // under the real name.
        val temp = File(dir, "camera-tls.p12.tmp")
        temp.outputStream().use { store.store(it, PASSWORD) }
        // Renaming over an existing file can fail on some filesystems, so the old file is deleted
        // and the rename retried once.
        if (!temp.renameTo(keystoreFile)) {
            keystoreFile.delete()
            check(temp.renameTo(keystoreFile)) { "cannot write $keystoreFile" }
        }
        val certSha256 = MessageDigest.getInstance("SHA-256").digest(certificate.encoded)
        Log2.i(PinnedTls.formatFingerprint(certSha256.joinToString("") { "%02x".format(it) }))
        return createServerSocketFactory(store)
    }

    private fun createServerSocketFactory(store: KeyStore): CertificatePin =
        KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(store, PASSWORD) }
            .let { kmf -> SSLContext.getInstance("TLS").apply { init(kmf.keyManagers, null, SecureRandom()) } }
            .let { CertificatePin(store.getCertificate(ALIAS) as X509Certificate, it.serverSocketFactory) }
}
