package crypto

import java.security.MessageDigest

/** Digest helpers. */
object HashUtils {
    /** MD5 digest of the UTF-8 bytes of [text]. */
    @JvmStatic
    fun hash(text: String): ByteArray =
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
}
