/*
 * New-user welfare state with mutable fields, each defaulting to zero or false.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class NewUserWelfare(
    var status: Int = 0,    // 	状态
    var coinVal: Int = 0,    //	金币值
    var isCash: Boolean = false,   //	是否可提现
    var cashVal: Int = 0,    //	现金数值
)
