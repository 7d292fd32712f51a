/*
 * Top-level helpers that run code once the app is in the background or foreground, by suspending
 * on ContxtHelper's task lists inside mainScope, plus one that pulls the top activity back to the
 * front. Foreground state comes from ActivityStack throughout.
 */
@file:JvmName("ContxtHelperKt")

package com.lib.common

import android.content.Intent
import android.os.Looper
import app.init.ActivityStack
import app.log2.getTopActivity
import com.lib.common.ext.mainScope
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

suspend fun awaitBackgroundWithTimeout() {
    // If the app has not reached the background within 1000 ms, withTimeout throws
    // TimeoutCancellationException, and that cancellation also removes the queued callback.
    withTimeout(1000L) {
        ContxtHelper.awaitBackground()
    }
}

suspend fun awaitFront() {
    suspendCancellableCoroutine<Unit> {
        if (isAppForeground()) {
            it.resume(Unit)
        } else {
            ContxtHelper.frontTasks.add {
                it.resume(Unit)
            }
        }
    }
}

fun isAppForeground() = ActivityStack.isForeground()

fun launchWhenAppBackground(block: () -> Unit) {
    // Uses the same test as awaitBackground: the block runs inline only when the app is in the
    // background and backgroundAllowed is true.
    if (ActivityStack.isForeground() || !ContxtHelper.backgroundAllowed) {
        mainScope.launch {
            ContxtHelper.awaitBackground()
            block.invoke()
        }
    } else {
        block.invoke()
    }
}

fun launchWhenAppFront(block: () -> Unit) {
    // Runs inline only on the main thread while the app is in the foreground; otherwise it waits
    // in mainScope, so the block always runs on the main thread.
    if (!ActivityStack.isForeground() || Looper.myLooper() != Looper.getMainLooper()) {
        mainScope.launch {
            awaitFront()
            block.invoke()
        }
    } else {
        block.invoke()
    }
}

fun bringAppToFront() {
    if (isAppForeground()) return
    val topResumedActivity = getTopActivity()
    if (topResumedActivity != null) {
        val topResumedActivityIntent =
            Intent(
                topResumedActivity,
                topResumedActivity.javaClass
            ).apply {
                // REORDER_TO_FRONT brings the existing instance of that activity forward instead
                // of stacking a new one.
                flags = Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            }
        topResumedActivity.startActivity(topResumedActivityIntent)
    }
}
