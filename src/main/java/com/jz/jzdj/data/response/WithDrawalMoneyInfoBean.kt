package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

/** The withdrawal amounts offered for Alipay and WeChat, and the rule lines shown below them. */
@AutoJsonAdapter
data class WithDrawalMoneyInfoBean(
    val alipay: List<WithDrawalMoneyInfo>? = null,
    var weixin: List<WithDrawalMoneyInfo>? = null,
    val rules: List<String>? = null,
)
