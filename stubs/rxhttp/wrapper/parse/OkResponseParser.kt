// Stand-in for RxHttp (not served): parses with the inner parser and keeps the OkHttp Response
// beside the result. The callers use it when the type they declare is OkResponse<X> and the inner
// parser reads X, so it is typed by that declared type T (= OkResponse<X>).
package rxhttp.wrapper.parse

import okhttp3.Response
import rxhttp.wrapper.entity.OkResponse

class OkResponseParser<T>(private val parser: Parser<T>) : Parser<T> {
    @Suppress("UNCHECKED_CAST")
    override fun onParse(response: Response): T = OkResponse(response, parser.onParse(response) as Any?) as T
}
