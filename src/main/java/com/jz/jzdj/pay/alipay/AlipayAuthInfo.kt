/*
 * Holds the authorization parameter string passed to the Alipay SDK.
 */
package com.jz.jzdj.pay.alipay

import androidx.annotation.Keep

@Keep
data class AlipayAuthInfo(
    /**
     * 传给支付宝 AuthTask.authV2 的授权参数
     */
    val param: String
)
