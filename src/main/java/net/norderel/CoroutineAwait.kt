package net.norderel

import oc.i_2
import pc.b
import rxhttp.wrapper.coroutines.AwaitImpl

/**
 * Extension builder pairing this receiver with output in a new AwaitImpl.
 */
fun <T> i_2.await(output: b<T>) = AwaitImpl(this, output)
