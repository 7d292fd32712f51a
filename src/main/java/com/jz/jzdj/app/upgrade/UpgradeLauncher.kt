package com.jz.jzdj.app.upgrade

import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.upgrade.model.UpgradeInfo
import com.lib.base_module.api.NetUrl
import com.lib.common.ext.showToast
import http.HttpRequest
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import net.norderel.await
import kotlin.coroutines.resume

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

    /**
     * Asks the server for a newer version (the settings page through check_version, the start-up
     * check through the version query) and resumes with whether there is one. With showNoUpdate
     * the upgrade dialog opens for it (at start-up only when the server says to show it); the
     * settings page also says when there is none. A failed request counts as no upgrade.
     */
    private suspend fun runCheckUpgrade(
        force: Boolean,
        showNoUpdate: Boolean,
        activity: BaseActivity<*, *>,
        continuation: CancellableContinuation<Boolean>
    ) {
        val url = if (force) NetUrl.CHECK_VERSION_ON_SETTING else NetUrl.APP_VERSION
        val info = runCatching { HttpRequest.get(url).await<UpgradeInfo>() }.getOrNull()
        val hasUpgrade = info != null && info.download.isNotEmpty()
        if (showNoUpdate) {
            if (info != null && hasUpgrade && (force || info.show)) {
                UpgradeDialog().show(activity, info)
            } else if (force) {
                "已是最新版本".showToast()
            }
        }
        if (continuation.isActive) continuation.resume(hasUpgrade)
    }
}
