package text

import java.security.MessageDigest

/**
 * A file name for this text (a download's source address): the hex MD5 of its UTF-8 bytes, so
 * every address gets its own fixed name with no characters a file name can't hold.
 */
fun String.toFileName(): String =
    MessageDigest.getInstance("MD5").digest(toByteArray(Charsets.UTF_8))
        .joinToString("") { "%02x".format(it) }
