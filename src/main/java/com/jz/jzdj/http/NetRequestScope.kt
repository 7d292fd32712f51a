package com.jz.jzdj.http

import com.bumptech.glide.manager.g
import app.http.logging.CoroutineErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Created on first access. Work runs on the main thread, and uncaught failures go to
 * CoroutineErrorHandler.
 */
val autoCatchMainScope: CoroutineScope by lazy {
    CoroutineScope(
        Dispatchers.Main
            .plus(g.a())
            .plus(CoroutineErrorHandler())
    )
}
