/*
 * Wraps a CallFactory and a parser in an AwaitImpl; both extensions do exactly the same.
 */
package net.norderel

import app.net.CallFactory
import rxhttp.wrapper.coroutines.AwaitImpl
import rxhttp.wrapper.parse.Parser

fun <T> CallFactory.await(output: Parser<T>) = AwaitImpl(this, output)

fun <T> CallFactory.toAwait(parser: Parser<T>) = AwaitImpl(this, parser)
