/*
 * Combines the list of withdrawal accounts with the payment binding status, nickname and account;
 * every field has a default, so an empty instance is valid.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class WithDrawalBindInfo(
    var info: MutableList<WithDrawalInfo> = mutableListOf(),
    // 支付宝绑定状态（1 已绑定）、昵称、账号；账户绑定状态（-1 允许换绑）
    var bindPayStatus: Int = 0,
    var bindPayNickName: String? = null,
    var bindPayAccount: String? = null,
    var bindAccountStatus: Int = 0
)
