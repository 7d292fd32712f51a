// Stand-in for RxHttp's JsonConverter (RxHttp is not served): a body converter for JSON, with the
// media type of the request bodies it makes.
package rxhttp.wrapper.callback

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType

interface JsonConverter : IConverter {
    companion object {
        @JvmField
        val MEDIA_TYPE: MediaType = "application/json; charset=UTF-8".toMediaType()
    }
}
