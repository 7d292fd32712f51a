package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

/**
 * @Description VIP开通礼包
 */
@AutoJsonAdapter
data class VipBoxBean(
    /**
     * 是否显示礼包弹窗
     */
    val need_popup: Boolean = false,
    /**
     * 礼包图片地址
     */
    val image_url: String = "",
    val jump_url: String = ""
)
