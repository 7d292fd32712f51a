/*
 * Configures a callback DSL so its request step runs UnFollowTheaterCallback for this theater,
 * with the same loading message and request code as following.
 */
package com.jz.jzdj.ui.viewmodel

import com.lib.base_module.net.HttpRequestCallBackDsl

class UnFollowTheaterDsl(
    private val theaterId: Int
) : (HttpRequestCallBackDsl<String>) -> Unit {

    override fun invoke(dsl: HttpRequestCallBackDsl<String>) {
        dsl.onRequest = { UnFollowTheaterCallback(dsl, theaterId)() }
        dsl.loadingMessage = "."
        dsl.requestCode = "v1/boot/isShow"
    }
}
