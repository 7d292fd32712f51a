/*
 * Turns the callback-based requestOperationConfigBlock into a suspend call: the continuation is
 * handed to it from a coroutine on autoCatchMainScope, so the caller resumes only when that block
 * resumes it.
 */
package com.jz.jzdj.app.presenter

import androidx.fragment.app.FragmentManager
import com.jz.jzdj.http.autoCatchMainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

object OperationConfigPresent {
     var enabled = true

    suspend fun requestOperationConfig(manager: FragmentManager, position:Int, onFinish:(()->Unit)? = null): Any {
        return suspendCancellableCoroutine {
            autoCatchMainScope.launch {
                requestOperationConfigBlock(position,it,onFinish,manager)
            }
        }
    }

}
