package com.jz.jzdj.app.ext

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Runs [block] in the owner's lifecycle scope after [delayMillis]. The returned job can be
 * cancelled before the delay ends, and the owner's destruction cancels it as well.
 */
fun LifecycleOwner.launchDelayed(delayMillis: Long, block: suspend CoroutineScope.() -> Unit): Job =
    lifecycleScope.launch {
        delay(delayMillis)
        block()
    }
