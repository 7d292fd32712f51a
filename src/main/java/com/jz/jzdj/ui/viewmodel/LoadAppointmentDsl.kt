/*
 * Configures a request DSL to load appointment data via LoadAppointmentRequest; it sets no error
 * handler of its own.
 */
package com.jz.jzdj.ui.viewmodel

import com.lib.base_module.net.HttpRequestDsl

class LoadAppointmentDsl(
    private val theaterParentId: Int,
    private val model: TheaterDetailViewModel
) : (HttpRequestDsl) -> Unit {

    override fun invoke(dsl: HttpRequestDsl) {
        dsl.onRequest = { LoadAppointmentRequest(theaterParentId, model)() }
    }
}
