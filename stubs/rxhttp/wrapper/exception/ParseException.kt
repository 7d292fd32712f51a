// Stand-in for RxHttp (not served): a response that came back but could not be used.
package rxhttp.wrapper.exception

import java.io.IOException
import okhttp3.Response

class ParseException @JvmOverloads constructor(
    val errorCode: String,
    message: String?,
    val response: Response? = null,
) : IOException(message)
