/*
 * Configures a request DSL to load theater detail via LoadDetailRequest, setting loading type 2
 * and the detail endpoint path as request code.
 */
package com.jz.jzdj.ui.viewmodel

import com.lib.base_module.net.HttpRequestDsl

class LoadDetailDsl(
    private val theaterParentId: Int,
    private val model: TheaterDetailViewModel
) : (HttpRequestDsl) -> Unit {

    override fun invoke(dsl: HttpRequestDsl) {
        dsl.onRequest = { LoadDetailRequest(theaterParentId, model)() }
        dsl.loadingType = 2
        dsl.requestCode = "v2/theater_parent/detail_v2"
    }
}
