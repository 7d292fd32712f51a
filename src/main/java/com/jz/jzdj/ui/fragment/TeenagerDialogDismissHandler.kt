/*
 * Dialog dismiss listener that resumes a waiting coroutine, so a suspended dialog sequence
 * continues once the dialog closes. A continuation may be resumed only once.
 */
package com.jz.jzdj.ui.fragment

import android.content.DialogInterface
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class TeenagerDialogDismissHandler(private val continuation: CancellableContinuation<Unit>) : (DialogInterface) -> Unit {
    override fun invoke(p1: DialogInterface) {
        continuation.resume(Unit)
    }
}
