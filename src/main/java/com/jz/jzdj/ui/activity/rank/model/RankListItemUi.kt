package com.jz.jzdj.ui.activity.rank.model

import android.graphics.drawable.Drawable
import android.view.View
import com.jz.jzdj.log.expose.ExposeEventHelper

/**
 * 排行榜项UI
 * @property theaterId 剧集ID
 * @property index 排名
 * @property icon 排名图标
 * @property cover 剧集封面
 * @property title 剧集名称
 * @property tags 剧集标签
 * @property description 剧集简介
 * @property hot 热度
 * @property onClick 点击事件
 * @property exposeHelper 曝光事件
 *
 */
class RankListItemUi(
    val theaterId: Int,
    val index: String,
    val icon: Drawable?,
    val cover: String,
    val title: String,
    val tags: List<String>,
    val description: String,
    val hot: String,

    val onClick: View.OnClickListener
) {
    /**
     * 曝光事件
     */
    val exposeHelper = ExposeEventHelper(onExpose = { })
}
