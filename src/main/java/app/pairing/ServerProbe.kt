package app.pairing

import kotlinx.coroutines.CoroutineScope
import java.net.InetSocketAddress
import java.net.Socket
import java.security.MessageDigest
import java.security.SecureRandom
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.X509TrustManager

internal class ServerProbe(
    private val scope: CoroutineScope,
    private val host: String,
    private val port: Int,
    private val timeoutMillis: Int,
) {
    suspend fun probe(): ProbeResult {
        val socket = Socket()
        runCatching { socket.connect(InetSocketAddress(host, port), timeoutMillis) }
            .onFailure {
                runCatching { socket.close() }
                // onFailure is inline, so this return leaves probe itself; a null exception
                // message becomes an empty string.
                return UnreachableResult(it.message ?: "")
            }

        // Filled in by the trust manager with the certificate the server presents during the handshake.
        var fingerprint: String? = null
        val trustManager =
            object : X509TrustManager {
                override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {}
                // Only the first certificate in the chain is hashed; a null or empty chain throws,
                // leaving fingerprint null.
                override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {
                    val certificate = chain?.firstOrNull() ?: throw java.security.cert.CertificateException("empty chain")
                    val digest = MessageDigest.getInstance("SHA-256").digest(certificate.encoded)
                    // 32 digest bytes become 64 uppercase hex digits with no separator, the form the
                    // pin check (PinningTrustManager) compares, e.g. "0AFF…".
                    fingerprint = digest.joinToString("") { "%02X".format(java.util.Locale.ROOT, it) }
                }
                override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
            }

        val handshake =
            runCatching {
                // Bounds each handshake read so a silent server cannot block past timeoutMillis.
                socket.soTimeout = timeoutMillis
                val sslContext = SSLContext.getInstance("TLS")
                sslContext.init(null, arrayOf(trustManager), SecureRandom())
                (sslContext.socketFactory.createSocket(socket, host, port, true) as SSLSocket).use { it.startHandshake() }
            }
        runCatching { socket.close() }
        val captured = fingerprint
        // Any captured certificate counts as TLS, even if the handshake failed after the trust
        // manager ran.
        if (captured != null) {
            return TlsResult(captured)
        }
        // Uses a fresh connection because the first socket is closed; any exception counts as
        // false.
        if (runCatching { probePlain() }.getOrDefault(false)) {
            return OldBridgeResult.INSTANCE
        }
        return NoSecureResult(handshake.exceptionOrNull()?.message ?: "")
    }

    private fun probePlain(): Boolean {
        return Socket().use { usock ->
            usock.connect(InetSocketAddress(host, port), timeoutMillis)
            usock.soTimeout = timeoutMillis
            val stream = usock.getOutputStream()
            stream.write("GET / HTTP/1.0\r\nHost: $host\r\n\r\n".toByteArray(Charsets.UTF_8))
            stream.flush()
            val buf = ByteArray(5)
            var total = 0
            // A read may return fewer bytes than asked, so the loop repeats until five bytes
            // arrive or the stream ends.
            while (total < 5) {
                val read = usock.getInputStream().read(buf, total, 5 - total)
                if (read < 0) {
                    break
                }
                total += read
            }
            // True only for exactly the five ASCII bytes "HTTP/", the start of an HTTP status
            // line.
            total == 5 && String(buf, Charsets.US_ASCII) == "HTTP/"
        }
    }
}
