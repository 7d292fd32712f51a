/*
 * Runs one request as a flow launched in the given scope, set up by a builder block that supplies
 * the api call, a converter and a response callback. The api call and conversion run on
 * Dispatchers.IO, and the result, or any exception thrown upstream, becomes a Resource passed to
 * the callback in the scope's context.
 */
package com.jz.jzdj.setting.interest

import androidx.annotation.Keep
import com.jz.jzdj.data.response.Resource
import errors.errorMessage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

object InterestFlow {

    //region 请求相关
    @Keep
    fun <O, I> execute(
        scope: CoroutineScope,
        req: FlowHttpRequest<O, I>.() -> Unit
    ) {
        FlowHttpRequest<O, I>().also(req).apply {
            flow {
                emit(api())
            }.map {
                converter(it)
            }.flowOn(Dispatchers.IO)
            .map {
                Resource.success(it)
            }.catch {
                // Every failure gets code -1, with the message taken from errorMessage.
                emit(Resource.fail(-1, errorMessage(it)))
            }.onEach {
                onResponse(it)
            }.launchIn(scope)
        }
    }

    @Keep
    class FlowHttpRequest<O, I> {
        /**
         * These are set through the builder functions below and read only once the flow is
         * collected.
         */
        internal lateinit var api: suspend () -> I
        internal lateinit var converter: (I) -> O
        internal lateinit var onResponse: (Resource<O>) -> Unit

        fun api(api: suspend () -> I) {
            this.api = api
        }

        fun converter(converter: (I) -> O) {
            this.converter = converter
        }

        fun response(response: (Resource<O>) -> Unit) {
            this.onResponse = response
        }
    }

}
