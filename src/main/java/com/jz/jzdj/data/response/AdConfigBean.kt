package com.jz.jzdj.data.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One ad placement: the scene that triggers it, its ad id, how often it may be clicked, and where
 * it goes in a list.
 */
@Parcelize
data class AdConfigBean(
    val trigger: Int = 0,
    val ad_id: String? = null,
    val ad_click_limit_count: Int? = null,
    val ad_put_rules_info: AdConfigTagBean? = null,
    // 剧详页底部 FEEDS 的刷新间隔（秒），0 为未配置
    val theater_detail_page_bottom_feeds_refresh_interval: Int = 0,
) : Parcelable
