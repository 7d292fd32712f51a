/*
 * Configures a request DSL to load recommendations via LoadRecommendRequest, passing the optional
 * page cursor, and routes failures to LoadRecommendError.
 */
package com.jz.jzdj.ui.viewmodel

import com.lib.base_module.net.HttpRequestDsl

class LoadRecommendDsl(
    private val theaterParentId: Int,
    private val pageLastId: Int?,
    private val model: TheaterDetailViewModel
) : (HttpRequestDsl) -> Unit {

    override fun invoke(dsl: HttpRequestDsl) {
        dsl.onRequest = { LoadRecommendRequest(theaterParentId, pageLastId, model)() }
        dsl.onError = LoadRecommendError(model)
    }
}
