package com.jz.jzdj.ui.viewmodel

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class CreateVipOrderError(private val cont: CancellableContinuation<Any>) :
    Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        // Resumes with Unit rather than an exception, so callers tell failure apart by type.
        cont.resume(Unit)
    }
}
