package com.jz.jzdj.ui.viewmodel

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

// A failure still resumes the waiting coroutine, with Unit instead of a VipPayBean
internal fun onCreateVipSignOrderError(continuation: CancellableContinuation<Any>, error: Throwable) {
    // The error is dropped; callers tell failure from success by type.
    continuation.resume(Unit)
}
