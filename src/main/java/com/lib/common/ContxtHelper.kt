/*
 * Lets coroutines suspend until the app is in the background, keeping each waiter's resume
 * callback in a shared list until something runs or cancels it.
 */
package com.lib.common

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

object ContxtHelper {

    /**
     * 为 false 时，即使应用已在后台，awaitBackground 也会一直挂起
     */
    var backgroundAllowed: Boolean = false

    val backgroundTasks = ArrayList<VoidBlock>()

    val frontTasks = ArrayList<VoidBlock>()

    /**
     * 应用在后台且允许时立即恢复，否则加入 backgroundTasks 等待
     */
    suspend fun awaitBackground() = suspendCancellableCoroutine<Unit> {
        if (!isAppForeground() && backgroundAllowed) {
            it.resume(Unit)
        } else {
            val task: VoidBlock = {
                it.resume(Unit)
            }
            backgroundTasks.add(task)
            // Cancellation takes the queued callback out again, so the list does not keep
            // callbacks for waiters that are gone.
            it.invokeOnCancellation { backgroundTasks.remove(task) }
        }
    }
}
