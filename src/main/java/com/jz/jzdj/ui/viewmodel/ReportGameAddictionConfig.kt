/*
 * Sets up a request DSL whose onRequest hook reports game addiction through
 * ReportGameAddictionRequest. It also sets loading type 0, a loading message and the endpoint path
 * as requestCode.
 */
package com.jz.jzdj.ui.viewmodel

import com.lib.base_module.net.HttpRequestDsl

class ReportGameAddictionConfig(
    private val content: String,
    private val detail: String,
    private val extra: String
) : (HttpRequestDsl) -> Unit {
    override fun invoke(dsl: HttpRequestDsl) {
        dsl.apply {
            onRequest = {
                ReportGameAddictionRequest(content, detail, extra).execute()
            }
            loadingType = 0
            loadingMessage = "."
            requestCode = "v1/report/game_addiction"
        }
    }
}
