/*
 * Keeps a running byte total and, after each read, passes it to the owner's callback along with
 * the wrapped body's length and an end flag.
 */
package app.update

import java.io.IOException
import okhttp3.ResponseBody
import okio.Buffer
import okio.BufferedSource
import okio.ForwardingSource

class ProgressSource(
    private val owner: ProgressResponseBody,
    private val originalBody: ResponseBody,
    source: BufferedSource,
) : ForwardingSource(source) {
    var totalRead = 0L

    @Throws(IOException::class)
    override fun read(sink: Buffer, byteCount: Long): Long {
        val bytesRead = super.read(sink, byteCount)
        if (bytesRead != -1L) {
            totalRead += bytesRead
        }
        // The final read returns -1, so done is true and totalRead stays the same. The length is
        // -1 when unknown.
        owner.callback(totalRead, originalBody.contentLength(), bytesRead == -1L)
        return bytesRead
    }
}
