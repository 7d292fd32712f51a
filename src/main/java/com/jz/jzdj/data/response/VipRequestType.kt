package com.jz.jzdj.data.response

import app.json2.EnumWithValue

/**
 * @property value request type
 */
enum class VipRequestType(override val value:String) : EnumWithValue<String> {
    /**
     * Each constant carries its request string in value, separate from its name.
     */
    PUSH_SHOW_VIP_DIALOG(value = "renew_push_persuade"), // 从推送过来的挽留弹窗
    ACTIVITY_VIP_DIALOG(value = "renew_persuade"), // 从推广过来的活动弹窗
}
