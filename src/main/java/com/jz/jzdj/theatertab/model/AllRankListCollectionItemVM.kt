/*
 * Holds the display data for one row of a collection ranking and reports that row's exposure
 * event. The constructor values fill the row. The `exposeHelper` built from them sends a show
 * event tagged with the rank, the optional sub-tab, the element id and its position when the
 * helper fires.
 */
package com.jz.jzdj.theatertab.model

import androidx.annotation.DrawableRes
import app.theater.model.AllRankListCountDescVM
import com.jz.jzdj.log.expose.ExposeEventHelper
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import app.log.PageSourceTracker

data class AllRankListCollectionItemVM(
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
     * 左侧数值描述
     */
    val leftDesc: AllRankListCountDescVM?,
    /**
     * 右侧数值描述
     */
    val rightDesc: AllRankListCountDescVM?,
    /**
     * 描述
     */
    val countDescVms: MutableList<AllRankListCountDescVM>,
    /**
     * 是否显示 AI 图标
     */
    val isShowAiIcon: Boolean?,
) {
    /**
     * Declared in the class body, so it is not part of the data class's equals, hashCode, toString
     * or copy. Each copy gets its own new helper. The callback reads only immutable constructor
     * values, so building it during construction is fine.
     */
    val exposeHelper: ExposeEventHelper = ExposeEventHelper(onExpose = collectionItemExposeCallback())

    /** Exposure of the row in a rank list: the fields its click reports, with action show. */
    private fun collectionItemExposeCallback(): () -> Unit = {
        EventTracker.report("page_rank_list-collection-show", "page_rank_list", ActionType.EVENT_TYPE_SHOW) {
            putValue("show", "action")
            putValue(PageSourceTracker.getPageSource(""), "page")
            putValue(rankId, "page_args-top_classification_id")
            putValue(rankName, "page_args-top_classification_name")
            // A sub-tab id or name that is null is left out of the event entirely, not sent as an
            // empty value. Rows outside a sub-tab therefore carry only the top classification.
            subTabId?.let { putValue(it, "page_args-second_classification_id") }
            subTabName?.let { putValue(it, "page_args-second_classification_name") }
            putValue("collection", "element_type")
            putValue(id, "element_id")
            // The position is `rankNum` exactly as stored, with no offset added here.
            putValue(rankNum, "element_args-position")
        }
    }
}
