/*
 * A shared main-thread coroutine scope. Its SupervisorJob keeps one failed child from cancelling
 * the others, and CoroutineErrorHandler sits in its context.
 */
package com.jz.jzdj.http

import app.http.logging.CoroutineErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

val autoCatchMainScope: CoroutineScope by lazy {
    CoroutineScope(
        Dispatchers.Main
            .plus(SupervisorJob())
            .plus(CoroutineErrorHandler())
    )
}

@JvmName("autoCatchMainScopeOf")
fun getAutoCatchMainScope(): CoroutineScope = autoCatchMainScope
