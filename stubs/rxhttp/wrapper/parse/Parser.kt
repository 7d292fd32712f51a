// Stand-in for RxHttp (not served): turns an OkHttp Response into a result.
package rxhttp.wrapper.parse

import java.io.IOException
import okhttp3.Response

fun interface Parser<T> {
    @Throws(IOException::class)
    fun onParse(response: Response): T
}
