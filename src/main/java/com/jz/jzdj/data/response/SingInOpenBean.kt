package com.jz.jzdj.data.response

/**
 * 后端返回的签到信息
 */
data class SingInOpenBean (
    val type : Int = 0, // 1能签到  2 已经有签到了
    val day : Int = 0, // 签到天数
    val newuser : Int = 0, // 档期能不能领2次
)
