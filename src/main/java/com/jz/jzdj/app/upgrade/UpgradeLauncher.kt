package com.jz.jzdj.app.upgrade

import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.app.BaseActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

object UpgradeLauncher {

    /**
     * Suspends until runCheckUpgrade resumes the continuation, and that work runs in the
     * activity's lifecycleScope.
     */
    suspend fun checkUpgrade(activity: BaseActivity<*, *>, force: Boolean, showNoUpdate: Boolean): Boolean =
        suspendCancellableCoroutine { continuation ->
            activity.lifecycleScope.launch {
                runCheckUpgrade(force, showNoUpdate, activity, continuation)
            }
        }

}
