package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lib.base_module.net.HttpRequestCallBackDsl

@Suppress("FunctionName")
private fun UnFollowTheaterCallback(
    theaterId: Int,
    status: Int,
    liveData: MutableLiveData<String>
): Function1<HttpRequestCallBackDsl<Any>, Unit> {
    // Fills the request DSL: failures are reported through liveData, and requestCode tags this
    // call.
    return { dsl: HttpRequestCallBackDsl<Any> ->
        dsl.onRequest = unFollowTheaterRequest(dsl, theaterId, status)
        dsl.loadingMessage = "."
        dsl.requestCode = "v1/theater/doing_look_v2"
        dsl.onError = unFollowTheaterError(liveData)
    }
}
