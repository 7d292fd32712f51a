/*
 * Guesses whether a buffer holds text by decoding at most 16 UTF-8 code points from its first 64
 * bytes. A control character that is not whitespace, or a cut-off sequence, means not printable.
 */
package app.http.logging

import okio.Buffer
import java.io.EOFException

fun Buffer.isPrintable(): Boolean {
    return try {
        val prefix = Buffer()
        val byteCount: Long = if (size < 64) size else 64
        this.copyTo(prefix, 0, byteCount)
        for (i in 0..15) {
            if (prefix.exhausted()) {
                break
            }
            val codePoint = prefix.readUtf8CodePoint()
            if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                return false
            }
        }
        true
    } catch (e: EOFException) {
        false // Truncated UTF-8 sequence.
    }
}
