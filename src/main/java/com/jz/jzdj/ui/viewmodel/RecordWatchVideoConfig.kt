/*
 * Sets a request DSL's onRequest hook to run RecordWatchVideoRequest for the stored targetId.
 */
package com.jz.jzdj.ui.viewmodel

import com.lib.base_module.net.HttpRequestDsl

class RecordWatchVideoConfig(
    private val targetId: Int
) : (HttpRequestDsl) -> Unit {
    override fun invoke(dsl: HttpRequestDsl) {
        dsl.onRequest = {
            RecordWatchVideoRequest(targetId).execute()
        }
    }
}
