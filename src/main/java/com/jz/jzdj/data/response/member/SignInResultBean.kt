/*
 * Reward type code and reward amount from a sign-in, both zero by default.
 */
package com.jz.jzdj.data.response.member

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class SignInResultBean(
    val prizeType: Int = 0,//奖励类型
    val prizeVal: Int = 0,//签到奖励数量
)
