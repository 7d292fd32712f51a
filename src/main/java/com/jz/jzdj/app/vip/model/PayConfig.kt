/*
 * Payment page settings read through a generated JSON adapter, with Kotlin defaults.
 */
package com.jz.jzdj.app.vip.model

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class PayConfig(
    val showAutoRenew: Int? = 0,
    val vipPageShowAutoRenew: Int? = 2,
    //展示银行卡支付
    val bankCardPayEnable: Boolean = true,
)
