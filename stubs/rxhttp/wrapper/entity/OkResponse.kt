// Stand-in for RxHttp (not served): a parsed body together with its OkHttp Response.
package rxhttp.wrapper.entity

import okhttp3.Response

class OkResponse<T>(val raw: Response, val body: T) {
    val code: Int get() = raw.code
    val headers get() = raw.headers
}
