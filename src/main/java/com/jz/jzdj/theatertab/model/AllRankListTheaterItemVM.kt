/*
 * Holds the display data for one row of a drama ranking and owns two independent exposure
 * reporters. `exposeHelper` reports the row as seen inside the rank list, under page_rank_list
 * with any sub-tab fields. `recommendCoverExposeHelper` reports the same item when its cover is
 * shown elsewhere, under page_find. Which one fires depends on which view binds it, and both read
 * the same immutable constructor values.
 */
package com.jz.jzdj.theatertab.model

import androidx.annotation.DrawableRes
import app.theater.model.AllRankListCountDescVM
import rank.AllRankListTagVM
import com.jz.jzdj.log.expose.ExposeEventHelper
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import app.log.PageSourceTracker

data class AllRankListTheaterItemVM(
    /**
     * 排行榜ID
     */
    val rankId: Int,
    /**
     * 排行榜名称
     */
    val rankName: String,

    /**
     * 子Tab ID
     */
    val subTabId: Int?,
    /**
     * 子Tab Name
     */
    val subTabName: String?,

    /**
     * 剧集Index
     */
    val rankNum: Int,
    /**
     * 排名背景
     */
    @DrawableRes val rankNumBg: Int,
    /**
     * 排名文字颜色
     */
    val rankNumColor: Int,

    /**
     * 专辑ID
     */
    val id: Int,
    /**
     * 标题
     */
    val title: String?,
    /**
     * 封面图
     */
    val coverUrl: String?,
    /**
     * 描述
     */
    val desc: String?,
    /**
     * 标签列表
     */
    val tags: List<AllRankListTagVM>,
    /**
     * 数值描述列表
     */
    val countDescVms: MutableList<AllRankListCountDescVM>,
    /**
     * 是否显示 AI 图标
     */
    val isShowAiIcon: Boolean?,
) {
    /**
     * Both helpers live in the class body, so neither affects data class equality or copy. A
     * copied item starts with fresh helpers.
     */
    val recommendCoverExposeHelper: ExposeEventHelper = ExposeEventHelper(onExpose = recommendCoverExposeCallback())
    val exposeHelper: ExposeEventHelper = ExposeEventHelper(onExpose = theaterItemExposeCallback())

    /** Exposure of the row in a rank list: the fields its click reports, with action show. */
    private fun theaterItemExposeCallback(): () -> Unit = {
        EventTracker.report("page_rank_list-theater-show", "page_rank_list", ActionType.EVENT_TYPE_SHOW) {
            putValue("show", "action")
            putValue(PageSourceTracker.getPageSource(""), "page")
            putValue(rankId, "page_args-top_classification_id")
            putValue(rankName, "page_args-top_classification_name")
            // The sub-tab keys are added only when non-null, so a row without a sub-tab reports
            // just the top classification.
            subTabId?.let { putValue(it, "page_args-second_classification_id") }
            subTabName?.let { putValue(it, "page_args-second_classification_name") }
            putValue("theater", "element_type")
            putValue(id, "element_id")
            putValue(rankNum, "element_args-position")
        }
    }

    /** Exposure of the cover where the item is recommended outside the rank list (find tab). */
    private fun recommendCoverExposeCallback(): () -> Unit = {
        EventTracker.report("page_find_rank-theater-show", "page_find", ActionType.EVENT_TYPE_SHOW) {
            putValue("show", "action")
            putValue(PageSourceTracker.getPageSource(""), "page")
            putValue(rankId, "page_args-top_classification_id")
            putValue(rankName, "page_args-top_classification_name")
            // Unlike the rank-list event, this one never includes sub-tab fields, even when
            // `subTabId` or `subTabName` is set.
            putValue("theater", "element_type")
            putValue(id, "element_id")
            putValue(rankNum, "element_args-position")
        }
    }
}
