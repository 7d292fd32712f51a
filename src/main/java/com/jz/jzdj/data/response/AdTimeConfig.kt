package com.jz.jzdj.data.response

import android.os.Parcelable
import gsonannotator.common.AutoJsonAdapter
import kotlinx.parcelize.Parcelize

/**
 * 视频模块配置
 */
@AutoJsonAdapter
@Parcelize
data class AdTimeConfig(
    // 看剧N分钟 禁止滑动
    val disable_slide_time: Int = 5,
    // 观看剧集N分钟 后面都不投中插
    val look_video_exempt_ad_time: Int = 30,
    // 第N次滑屏禁用
    val disable_slide_ad_point: Int = 11,
    // 热启N秒触发
    val warm_start_trigger_interval: Int = 60,
    // 详情页VIP引导卡 见面间隔
    val theater_detail_page_vip_show_interval: Int = 5,
    // 详情页推荐 第一层刷新时间
    val theater_detail_page_bottom_feeds_refresh_interval_v1: Int = 600,
    // 详情页推荐 第二层刷新时间
    val theater_detail_page_bottom_feeds_refresh_interval_v2: Int = 30,
) : Parcelable
