@file:JvmName("AwaitKt")

package coroutines

import parser.ResponseParser
import request.CallProvider
import rxhttp.wrapper.coroutines.AwaitImpl

/**
 * Pairs this call provider with the parser in a new AwaitImpl.
 */
fun <T> CallProvider.toAwait(callback: ResponseParser<T>) = AwaitImpl(this, callback)
