/*
 * Holds one sign-in day's state and prize values, each defaulting so the object builds without
 * arguments.
 */
package com.jz.jzdj.data.response.member

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class SignInTaskBean(
    val isSign: Boolean = false,//是否签到
    val isCurrentDay: Boolean = false,//是否当天
    val prizeType: Int = 0,//奖励类型
    val prizeVal: Int = 0,//奖励数值
    val privilegeCashVal: Int = 0//特权奖励数值
)
