/*
 * Configures a callback DSL so its request step runs FollowTheaterCallback for this theater, with
 * a fixed loading message and request code.
 */
package com.jz.jzdj.ui.viewmodel

import com.lib.base_module.net.HttpRequestCallBackDsl

class FollowTheaterDsl(
    private val theaterId: Int
) : (HttpRequestCallBackDsl<String>) -> Unit {

    override fun invoke(dsl: HttpRequestCallBackDsl<String>) {
        dsl.onRequest = { FollowTheaterCallback(dsl, theaterId)() }
        dsl.loadingMessage = "."
        dsl.requestCode = "v1/boot/isShow"
    }
}
