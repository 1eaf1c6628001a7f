package app.camera

import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

// The DER pieces TlsServerProvider builds its self-signed certificate from.

/** One DER element: the tag, the definite length (short or long form) and the content. */
internal fun encodeTlv(tag: Int, content: ByteArray): ByteArray {
    val out = ByteArrayOutputStream()
    // Only the low 8 bits are written, so the tag must be a single-byte tag.
    out.write(tag)
    val length = content.size
    // Short form: lengths 0 to 127 fit in one byte.
    if (length < 0x80) {
        out.write(length)
    } else {
        var bytes = byteArrayOf()
        var rest = length
        while (rest > 0) {
            // Big-endian with no leading zero byte; for example, 300 becomes 01 2C, written as 82
            // 01 2C.
            bytes = byteArrayOf((rest and 0xFF).toByte()) + bytes
            rest = rest ushr 8
        }
        out.write(0x80 or bytes.size)
        out.write(bytes)
    }
    out.write(content)
    return out.toByteArray()
}

/** A SEQUENCE of the given elements, in order. */
internal fun encodeSequence(vararg parts: ByteArray): ByteArray {
    val out = ByteArrayOutputStream()
    parts.forEach { out.write(it) }
    return encodeTlv(0x30, out.toByteArray())
}

/** An OBJECT IDENTIFIER from its dotted form: the first two arcs in one byte, the rest base 128. */
internal fun encodeOid(dotted: String): ByteArray {
    // Needs at least two numeric arcs; otherwise this throws.
    val arcs = dotted.split('.').map { it.toLong() }
    val out = ByteArrayOutputStream()
    // The first two arcs must give at most 255 here, since only the low byte is written.
    out.write((arcs[0] * 40 + arcs[1]).toInt())
    for (arc in arcs.drop(2)) {
        var chunk = byteArrayOf((arc and 0x7F).toByte())
        var rest = arc ushr 7
        while (rest > 0) {
            // All but the last base-128 digit get the 0x80 continuation bit; for example, 840
            // becomes 86 48.
            chunk = byteArrayOf(((rest and 0x7F) or 0x80).toByte()) + chunk
            rest = rest ushr 7
        }
        out.write(chunk)
    }
    return encodeTlv(0x06, out.toByteArray())
}

/** A UTCTime (YYMMDDhhmmssZ) in UTC. */
internal fun encodeUtcTime(date: Date): ByteArray {
    val format = SimpleDateFormat("yyMMddHHmmss'Z'", Locale.US)
    // UTCTime has a two-digit year, which X.509 reads as 1950 to 2049. Locale.US keeps the digits
    // ASCII.
    format.timeZone = TimeZone.getTimeZone("UTC")
    return encodeTlv(0x17, format.format(date).toByteArray(Charsets.US_ASCII))
}
