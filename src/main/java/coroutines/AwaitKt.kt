/*
 * Adds toAwait to CallFactory, wrapping it and a parser into AwaitImpl.
 */
@file:JvmName("AwaitKt")

package coroutines

import rxhttp.wrapper.parse.Parser as ResponseParser
import app.net.CallFactory as CallProvider
import rxhttp.wrapper.coroutines.AwaitImpl

fun <T> CallProvider.toAwait(callback: ResponseParser<T>) = AwaitImpl(this, callback)
