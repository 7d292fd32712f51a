package com.jz.jzdj.ui.viewmodel

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

// A failure still resumes the waiting coroutine, with Unit instead of a VipPayBean
internal fun onCreateVipOrderError(continuation: CancellableContinuation<Any>, error: Throwable) {
    // The error is dropped; callers tell failure from success by type.
    continuation.resume(Unit)
}

internal class CreateVipOrderError(private val cont: CancellableContinuation<Any>) :
    Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        // Resumes with Unit rather than an exception, so callers tell failure apart by type.
        cont.resume(Unit)
    }
}
