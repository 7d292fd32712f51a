// Stand-in for RxHttp (not served): parses with the inner parser and keeps the OkHttp Response
// beside the result.
package rxhttp.wrapper.parse

import okhttp3.Response
import rxhttp.wrapper.entity.OkResponse

class OkResponseParser<T>(private val parser: Parser<T>) : Parser<OkResponse<T>> {
    override fun onParse(response: Response): OkResponse<T> = OkResponse(response, parser.onParse(response))
}
