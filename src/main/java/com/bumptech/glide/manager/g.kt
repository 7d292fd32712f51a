package com.bumptech.glide.manager

import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/**
 * The app's own helper that the obfuscator put in this package (Glide has no such class): the job
 * of a long-lived scope, so one failed child does not cancel the others.
 */
object g {
    @JvmStatic
    fun a(): CoroutineContext = SupervisorJob()
}
