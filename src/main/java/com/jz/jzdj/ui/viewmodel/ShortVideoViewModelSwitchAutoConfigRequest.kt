/*
 * Builds a request-DSL block whose onRequest sets the auto-consume flag for one theater and stores
 * the awaited result in iAwaitLiveData; nothing is sent when that is null.
 */
package com.jz.jzdj.ui.viewmodel

import app.api.UserApi
import com.lib.base_module.net.HttpRequestCallBackDsl

internal fun switchAutoConfigRequest(
        theaterId: Int,
        autoBuy: Boolean,
    ) = fun HttpRequestCallBackDsl<String>.() {
        onRequest = {
            iAwaitLiveData?.let {
                it.value = UserApi.setAutoConsume(theaterId, autoConsume = autoBuy).await()
            }
        }
}
