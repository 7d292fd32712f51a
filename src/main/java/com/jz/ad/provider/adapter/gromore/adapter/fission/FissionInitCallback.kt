/*
 * Receives the FissionSdk init result for one FissionCustomInit. Success logs the time since
 * owner.mInitStartTime and calls owner.callInitSuccess; failure only logs the message.
 */
package com.jz.ad.provider.adapter.gromore.adapter.fission

import android.os.SystemClock

import com.jz.ad.core.utils.AdLog
import com.zm.fissionsdk.api.FissionSdk

class FissionInitCallback(val owner: FissionCustomInit) : FissionSdk.InitCallback {

    override fun onSuccess() {
        // For example, a start of 10000 ms and a current reading of 10350 ms give a duration of
        // 350.
        val duration = SystemClock.elapsedRealtime() - owner.mInitStartTime
        AdLog.print("gromore自定义ADN 飞梭广告sdk 初始化成功 duration=$duration")

        owner.callInitSuccess()
    }

    override fun onFailed(code: Int, msg: String) {
        AdLog.print("gromore自定义ADN 飞梭广告sdk 初始化失败 msg=$msg")
    }

}
