/*
 * Receives the OPPO SDK's init result for an OppoCustomInit. On success it logs the time elapsed
 * since mInitStartTime and calls callInitSuccess(). A failure is only logged and sends no callback
 * to GroMore.
 */
package com.jz.ad.provider.adapter.gromore.adapter.oppo

import android.os.SystemClock

import com.heytap.msp.mobad.api.listener.IInitListener
import com.jz.ad.core.utils.AdLog

class OppoInitListener(private val customInit: OppoCustomInit) : IInitListener {

    override fun onSuccess() {
        val duration = SystemClock.elapsedRealtime() - customInit.mInitStartTime
        AdLog.print("gromore自定义ADN oppo广告sdk 初始化成功 duration=$duration")
        customInit.callInitSuccess()
    }

    override fun onFailed(msg: String?) {
        AdLog.print("gromore自定义ADN oppo广告sdk 初始化失败 msg=$msg")
    }

}
