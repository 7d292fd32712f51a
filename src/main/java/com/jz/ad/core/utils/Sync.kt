/*
 * Wraps one main-looper Handler and coroutine launching to move work onto the main thread.
 * checkAndRunOnMain runs a task inline or posts it through the shared handler, and removeRunnable
 * cancels only tasks posted through that same handler. runCoroutinesCountDown builds a flow that
 * counts from time/period down to 0, one step per period. The flow is produced on context and
 * collected in launchScope, and the finish or cancel callback is launched in notifyScope.
 */
package com.jz.ad.core.utils

import android.os.Handler
import android.os.Looper
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * 协程和handler简单封装
 */
object Sync {

    /**
     * The handler is bound to the main looper, so every posted runnable runs on the main thread
     * whichever thread posts it.
     */
    private val mHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * 在主线程运行，当前已是主线程则直接执行
     */
    fun checkAndRunOnMain(run: Runnable) {
        // Runs inline on the main thread, so the task finishes before this call returns. From any
        // other thread it is only queued.
        if(isMainThread()) run.run() else mHandler.post(run)
    }

    fun isMainThread():Boolean{
        return if (Looper.getMainLooper() == Looper.myLooper()) {
            true
        } else {
            false
        }
    }

    /**
     * 移除runnable由handler发送的延迟数据
     */
    fun removeRunnable(run: Runnable) {
        mHandler.removeCallbacks(run)
    }

    /**
     * 切换主线程运行
     */
    fun runOnMain( run: Runnable) {
        mHandler.post(run)
    }

    /**
     * 切换主线程延迟运行，延迟时间为毫秒值
     */
    fun runOnMain(run: Runnable, delayMillis: Long) {
        mHandler.postDelayed(run, delayMillis)
    }

    /**
     * 协程
     */
    fun runCoroutines(
        scope: CoroutineScope = MainScope(),
        context: CoroutineContext = Dispatchers.Default,
        block: (suspend CoroutineScope.() -> Unit)?
    ) {
        // With the default scope, each call creates a new MainScope, and no Job is returned to
        // cancel it.
        scope.launch(context) {
            block?.invoke(this)
        }
    }

    /**
     * countDownTimer api简单替换
     */
    fun runCoroutinesCountDown(
        time: Long,
        period: Long =  500L,
        launchScope: CoroutineScope = MainScope(),
        notifyScope: CoroutineScope = MainScope(),
        context: CoroutineContext = Dispatchers.Default,
        onTick: ((Int) -> Unit)? = null,
        onStart: (() -> Unit)? = null,
        onFinish: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null
    ): Job {
        // With time 3000 and period 500, loop is 6, so the flow emits 6 down to 0, seven ticks,
        // each followed by a 500 ms delay. Integer division truncates: 1200 gives 2. A period of 0
        // throws ArithmeticException.
        val loop = (time / period).toInt()
        val countDown = flow<Int> {
            for (index in loop downTo 0) {
                emit(index)
                delay(period)
            }
        }.flowOn(context).onStart {
            onStart?.invoke()
        }.onCompletion {
            // A null cause means the flow completed normally. Any exception, including
            // cancellation of the returned Job, leads to onCancel instead.
            if (it == null) {
                notifyScope.launch { onFinish?.invoke() }
            } else {
                notifyScope.launch { onCancel?.invoke() }
            }
        }.onEach {
            onTick?.invoke(it)
        }.launchIn(launchScope)
        // The returned Job is the collector running in launchScope. Cancelling it stops the ticks
        // and triggers onCancel.
        return countDown
    }
}
