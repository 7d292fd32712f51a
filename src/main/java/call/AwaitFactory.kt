package call

import app.net.CallFactory
import rxhttp.toAwait
import rxhttp.wrapper.coroutines.AwaitImpl
import rxhttp.wrapper.parse.Parser

/**
 * Turns a request into an awaitable call that parses its answer with the given parser
 * (RxHttp's toAwait, in the form the view models call it).
 */
object AwaitFactory {
    @JvmStatic
    fun <T> toAwait(request: CallFactory, parser: Parser<T>): AwaitImpl<T> = request.toAwait(parser)

    @JvmStatic
    fun <T> create(request: CallFactory, parser: Parser<T>): AwaitImpl<T> = toAwait(request, parser)
}
