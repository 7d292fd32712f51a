package com.jz.jzdj.ui.activity

import android.app.Activity
import com.jz.jzdj.data.response.member.WxVipPayBean
import com.jz.jzdj.pay.alipay.AlipayUtil
import pay.WxPayManager
import payment.AlipayPayTask

/**
 * Starts the Alipay payment of [payParam] (the signed order string) on its own thread, because the
 * SDK call blocks until the Alipay flow ends; [onFinished] runs on the main thread once Alipay
 * hands back, whatever its result, so the caller can ask the server for the order status.
 */
fun Activity.startAlipay(payParam: String?, onFinished: () -> Unit) {
    val activity = this
    Thread(AlipayPayTask(activity, payParam, object : AlipayUtil.AuthResultCallback {
        override fun onAuthResult(authResult: Map<String, String>) {
            activity.runOnUiThread { onFinished() }
        }
    })).start()
}

/**
 * Hands [payParam] to the WeChat app; [onStarted] runs when WeChat took the request (nothing is
 * pending otherwise), so the caller can follow the order status from then on.
 */
fun Activity.startWxAppPay(payParam: WxVipPayBean?, onStarted: () -> Unit) {
    if (WxPayManager.instance.pay(payParam)) {
        onStarted()
    }
}
