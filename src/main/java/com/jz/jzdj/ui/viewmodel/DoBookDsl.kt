/*
 * Configures a request DSL so that booking runs DoBookRequest for the given theater and reports
 * failures through DoBookError.
 */
package com.jz.jzdj.ui.viewmodel

import com.lib.base_module.net.HttpRequestDsl

class DoBookDsl(
    private val theaterParentId: Int,
    private val model: TheaterDetailViewModel
) : (HttpRequestDsl) -> Unit {

    override fun invoke(dsl: HttpRequestDsl) {
        dsl.onRequest = { DoBookRequest(theaterParentId, model)() }
        dsl.onError = DoBookError(model)
    }
}
