/*
 * Builds a dialog dismiss callback that resumes the waiting coroutine with true.
 */
package com.jz.jzdj.ui.viewmodel

import android.content.DialogInterface
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal fun miniProgramHoldDismissListener(
    result: CancellableContinuation<Boolean>,
): (DialogInterface) -> Unit = {
    result.resume(true)
}
