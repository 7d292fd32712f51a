package com.jz.jzdj.app.presenter

import androidx.fragment.app.FragmentManager
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import utils.getAppContext

/**
 * Shows the operation pop-up of [position] when the server has one, then resumes [continuation]
 * with true once it was shown and closed, false when none was shown. [onFinish] runs first either
 * way.
 */
internal suspend fun requestOperationConfigBlock(
    position: Int,
    continuation: CancellableContinuation<Any>,
    onFinish: (() -> Unit)?,
    manager: FragmentManager,
) {
    val shown = OperationPresenter.requestOperationConfig(getAppContext(), manager, position)
    onFinish?.invoke()
    if (continuation.isActive) continuation.resume(shown)
}
