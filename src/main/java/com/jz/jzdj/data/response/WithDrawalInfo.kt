package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

/**
 * payeeName and payeeId default to empty strings, but null is allowed.
 */
@AutoJsonAdapter
data class WithDrawalInfo(
    var type: Int = 0,
    var payeeName: String? = "", //  (string): 姓名
    var payeeId: String? = "", //  (string): 账号
    var changeBind: Boolean = false, //  (bool): 是否支持更换绑定账号
    var nickname: String? = null, //  (string): 昵称
)
