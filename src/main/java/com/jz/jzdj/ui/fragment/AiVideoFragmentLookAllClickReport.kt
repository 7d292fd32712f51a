/*
 * Fills the tracking parameters for the view-all click on an AI theater card. The ids come
 * straight from the bean, the page is fixed to page_ai_theater, and rank tag fields are added
 * last.
 */
package com.jz.jzdj.ui.fragment

import app.filing.FeedRankTagBinder
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.EventTracker.ParamMap

class AiVideoFragmentLookAllClickReport(
    private val bean: RecommendVideoBean,
    private val fragment: AiVideoFragment
) : Function1<ParamMap, Unit> {
    override fun invoke(params: ParamMap) {
        params.putValue(bean.parent_id, "theater_id")
        params.putValue(bean.num, "theater_number")
        params.putValue("click", "action")
        params.putValue("page_ai_theater", "page")
        params.putValue("theater", "parent_element_type")
        params.putValue("view_all_theater", "element_id")
        params.putValue(bean.parent_id.toString(), "element_args—parent_theater_id")
        params.putValue(bean.num.toString(), "element_args—parent_theater_number")
        // The tag stat is built from the same bean, so tag type, rank and operation text describe
        // the clicked card.
        val tag = FeedRankTagBinder.buildRankTagStat(bean)
        params.putValue(tag.tagType, "tag_type")
        params.putValue(tag.tagRank, "tag_rank")
        params.putValue(tag.operationTagText, "operation_tag_text")
    }
}
