// Stand-in for RxHttp (not served): the await entry points on a request.
package rxhttp

import app.net.CallFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import rxhttp.wrapper.coroutines.AwaitImpl
import rxhttp.wrapper.parse.Parser

typealias RxHttp<P, R> = rxhttp.wrapper.param.RxHttp<P, R>

fun <T> CallFactory.toAwait(parser: Parser<T>): AwaitImpl<T> = AwaitImpl(this, parser)

/** Starts the request in [scope] now; the result is awaited later. */
fun <T> AwaitImpl<T>.async(scope: CoroutineScope): Deferred<T> = scope.async { await() }
