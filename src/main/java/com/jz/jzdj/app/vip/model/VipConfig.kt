/*
 * VIP settings: sign-in gift count and duration limit, plus three tip texts, all non-null and read
 * through a generated adapter.
 */
package com.jz.jzdj.app.vip.model

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class VipConfig(
    //签到领会员可领次数
    val vipGiftsTheaterCount: Int,
    //签到领会员限制时长
    val vipGiftsDurationLimit: Long,

    //VIP获取金币加倍tips
    val vipCheckPointTips: String,
    //免广告tips
    val vipNoAdTips: String,
    //vip全部特权文案
    val vipAllTips: String
)
