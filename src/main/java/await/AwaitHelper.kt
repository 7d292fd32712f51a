package await

import rxhttp.toAwait
import app.net.CallFactory
import rxhttp.wrapper.parse.Parser

/** Turns a request and its parser into an awaitable call. */
object AwaitHelper {
    @JvmStatic
    fun <T> toAwait(request: CallFactory, parser: Parser<T>) = request.toAwait(parser)
}
