/*
 * Keeps one pending ad-init listener and runs it on the main scope: at registration if initialized
 * is already true, otherwise when consumeCallBack is called.
 */
package com.jz.jzdj.config

import com.jz.jzdj.config.AdInitCallBackHelper.InitCallback as AdInitWaiter
import com.lib.common.ext.mainScope
import kotlinx.coroutines.launch

object AdInitCallBackHelper {

    var initialized = false

    var callback: InitCallback? = null

    interface InitCallback {
        fun onAdInit()
    }

    fun consumeCallBack() {
        mainScope.launch {
            callback?.run {
                onAdInit()
                // Cleared after running, so each registered listener fires only once.
                callback = null
            }
        }
    }

    fun setInitCallback(waiter: AdInitWaiter?) {
        mainScope.launch {
            callback = waiter
            // Ads already initialized: deliver the callback right away
            initialized.takeIf { it }?.run {
                consumeCallBack()
            }
        }
    }
}
