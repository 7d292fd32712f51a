package com.jz.jzdj.data.response

/**
 * 新用户福利进入引导
 */
data class NewUserWelfareGuideBean(
    var is_show: Boolean = false,   // 是否引导(false否｜true是)。
    var coin_val: Int = 0  // 新手福利领取金额
)
