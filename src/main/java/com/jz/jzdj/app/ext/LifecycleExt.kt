/*
 * Lifecycle-bound timers: a delayed block, and a LiveData observation that is dropped after 2000
 * ms, paired with its timer job so doOnTimeoutException can report when nothing arrived in that
 * window.
 */
package com.jz.jzdj.app.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 倒计时，延迟指定时间后执行 block
 */
inline fun LifecycleOwner.countDownTimer(
    delayTimeMillis: Number,
    noinline block: suspend CoroutineScope.() -> Unit
): Job {
    return lifecycleScope.launch {
        // The Number is truncated by toLong, so 1.9 waits 1 ms; the job is cancelled with the
        // owner's lifecycle scope.
        delay(delayTimeMillis.toLong())
        block.invoke(this)
    }
}

/**
 * 监听超过一定时间，liveData不分发事件，2秒后移除监听
 */
inline fun <T> MutableLiveData<T>.observeWithTimeout(
    owner: LifecycleOwner,
    crossinline function: (T?) -> Boolean
): Pair<TimeoutObserver<T>, Job> {
    val observer = TimeoutObserver<T> {
        function.invoke(it)
    }
    observe(owner, observer)
    // This job removes the observer after 2000 ms whether or not data came, and is returned so the
    // caller can chain doOnTimeoutException.
    val job = owner.lifecycleScope.launch {
        delay(2000)
        removeObserver(observer)
    }
    return Pair(observer, job)
}

/**
 * 超时结束且期间未收到数据时回调 onTimeout
 */
inline infix fun <T> Pair<TimeoutObserver<T>, Job>.doOnTimeoutException(
    crossinline onTimeout: () -> Unit
) {
    val (observer, timeoutJob) = this
    timeoutJob.invokeOnCompletion {
        // A null cause means the 2000 ms job finished normally; if it was cancelled, for example
        // by the owner's lifecycle ending, onTimeout is not called.
        if (it == null) {
            if (!observer.received) {
                onTimeout.invoke()
            }

        }
    }
}
