package app.telemetry

import app.telemetry.HttpResponse as HttpResult
import java.net.HttpURLConnection
import java.net.URL
import java.io.ByteArrayOutputStream
import java.io.InputStream
import kotlin.math.min

/**
 * Minimal HttpURLConnection wrapper with 30s timeouts. Only https:// URLs are sent.
 */
internal object HttpClient {

    /** Body text of the last response read on this thread, or null if none could be read. */
    @JvmField val lastError = ThreadLocal<String?>()

    /**
     * Sends one HTTP request.
     * @param method the HTTP request method
     * @param url must start with https://
     * @param body the body string to write, or null to send none
     * @return status code and Retry-After value, or a code of -1 on any exception
     */
    @JvmStatic
    fun sendRequest(method: String, url: String, body: String?): HttpResult {
        // Cleared first, so a body left by an earlier call on this thread never survives a
        // rejected URL or a failed request.
        lastError.set(null)
        if (!url.startsWith("https://")) return HttpResult(-1, null)

        return try {
            val conn = (URL(url).openConnection() as HttpURLConnection)
            try {
                conn.requestMethod = method
                conn.connectTimeout = 30_000
                conn.readTimeout = 30_000
                conn.useCaches = false
                // Redirects are not followed, so a 3xx status comes back as the result code.
                conn.instanceFollowRedirects = false

                if (body != null) {
                    conn.doOutput = true
                    conn.setRequestProperty("Content-Type", "text/plain;charset=UTF-8")
                    val bytes = body.toByteArray(Charsets.UTF_8)
                    // The length is the UTF-8 byte count, not the character count: "é" is one
                    // character but two bytes.
                    conn.setFixedLengthStreamingMode(bytes.size)
                    conn.outputStream.use { it.write(bytes) }
                }

                val code = conn.responseCode

                // Parse Retry-After
                val retryAfterHeader = conn.getHeaderField("Retry-After")
                // Only a plain integer parses; an HTTP-date or other text gives null. The number
                // is stored as sent, without conversion.
                val retryAfterMs: Long? = retryAfterHeader?.trim()?.toLongOrNull()

                // Capture the response body (up to 16KB); any failure while reading leaves it null
                val errBody = runCatching {
                    // For codes of 400 and above, inputStream throws, so errorStream is read
                    // instead; it may be null.
                    val stream = if (code >= 400) {
                        conn.errorStream
                    } else {
                        conn.inputStream
                    }
                    stream?.use { readLimited(it) }
                }
                lastError.set(errBody.getOrNull())

                HttpResult(code, retryAfterMs)
            } finally {
                conn.disconnect()
            }
        } catch (e: Exception) {
            // Any failure, including a timeout or a malformed URL, gives -1 and leaves lastError
            // null.
            HttpResult(-1, null)
        }
    }

    /** Reads up to maxBytes from the input stream as UTF-8 text. */
    private fun readLimited(input: InputStream): String {
        val buf = ByteArrayOutputStream()
        val tmp = ByteArray(4096)
        val maxBytes = 16_384
        while (buf.size() < maxBytes) {
            val n = input.read(tmp)
            if (n < 0) break
            // This clamps the final chunk: at 14336 bytes, a 4096-byte read writes only 2048. A
            // cut multi-byte character decodes as a replacement character.
            buf.write(tmp, 0, min(n, maxBytes - buf.size()))
        }
        return buf.toString("UTF-8")
    }
}
