/*
 * Fills an analytics parameter map for a click on the view-all theater element of the
 * preferred-theater page. It adds the bean's theater id and number, then rank-tag fields derived
 * from the same bean. Each putValue takes the value first and the key second.
 */
package com.jz.jzdj.ui.fragment

import app.filing.FeedRankTagBinder
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.EventTracker

internal class LookClickReport(private val bean: RecommendVideoBean, private val fragment: VideoFragment) : (EventTracker.ParamMap) -> Unit {
    override fun invoke(p1: EventTracker.ParamMap) {
        p1.putValue(bean.parent_id, "theater_id")
        p1.putValue(bean.num, "theater_number")
        p1.putValue("click", "action")
        p1.putValue("page_preferred_theater", "page")
        p1.putValue("theater", "parent_element_type")
        p1.putValue("view_all_theater", "element_id")
        // Interpolation stores these two as text, while theater_id and theater_number above get
        // the raw bean values.
        p1.putValue("${bean.parent_id}", "element_args—parent_theater_id")
        p1.putValue("${bean.num}", "element_args—parent_theater_number")
        // The rank stat is built once from the bean, and let keeps that one result for all three
        // tag keys.
        FeedRankTagBinder.buildRankTagStat(bean).let { rankStat ->
            p1.putValue(rankStat.tagType, "tag_type")
            p1.putValue(rankStat.tagRank, "tag_rank")
            p1.putValue(rankStat.operationTagText, "operation_tag_text")
        }
    }
}
