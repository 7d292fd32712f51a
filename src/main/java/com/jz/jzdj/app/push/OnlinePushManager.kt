/*
 * Sets up the Getui online push channel once per process. The first call starts
 * LinkAdjustmentService from a coroutine. It then turns off IMEI and IMSI collection and
 * pre-initializes Getui's PushManager with the application context, logging each result.
 */
package com.jz.jzdj.app.push

import android.content.Intent

import com.igexin.sdk.PushManager
import com.jz.jzdj.http.autoCatchMainScope

import kotlinx.coroutines.launch

import utils.getAppContext
import utils.logVerbose

object OnlinePushManager {
    private var initialized = false

    fun initLinkAdjustment() {
        // Only the first call does the setup; any later call returns here.
        if (initialized) return
        initialized = true

        autoCatchMainScope.launch {
            onlinePushManagerInitLinkAdjustment()
        }

        val pushManager = PushManager.getInstance()
        // Both setter results are only logged, never checked.
        val imei = pushManager.setImeiEnable(getAppContext(), false)
        val imsi = pushManager.setImsiEnable(getAppContext(), false)
        logVerbose("推送preInit结果: ${pushManager.preInit(getAppContext())}, imsi: $imsi, imei: $imei", "gt_log")
    }

    /**
     * Starts [LinkAdjustmentService], which hands its intent to the Getui service manager. A failure
     * to start is caught by autoCatchMainScope.
     */
    private fun onlinePushManagerInitLinkAdjustment() {
        val context = getAppContext()
        context.startService(Intent(context, LinkAdjustmentService::class.java))
    }
}
