/*
 * Forwards length and type to the wrapped body and serves its bytes through a ProgressSource,
 * which calls the callback as reads happen.
 */
package app.update

import okhttp3.MediaType
import okhttp3.ResponseBody
import okio.BufferedSource
import okio.buffer

class ProgressResponseBody(private val responseBody: ResponseBody, val callback: (
    bytesRead: Long,
    contentLength: Long,
    done: Boolean,
) -> Unit) : ResponseBody() {

    /**
     * Created on the first source() call and reused afterwards, so every caller reads the same
     * stream and the byte count never restarts.
     */
    private var bufferedSource: BufferedSource? = null

    override fun contentLength(): Long {
        return responseBody.contentLength()
    }

    override fun contentType(): MediaType? {
        return responseBody.contentType()
    }

    override fun source(): BufferedSource {
        if (bufferedSource == null) {
            bufferedSource = newSource(responseBody).buffer()
        }
        return bufferedSource!!
    }

    private fun newSource(responseBody: ResponseBody): ProgressSource {
        return ProgressSource(this, responseBody, responseBody.source())
    }
}
