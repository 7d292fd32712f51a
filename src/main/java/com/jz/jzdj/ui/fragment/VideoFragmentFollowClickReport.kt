/*
 * Fills a click event's parameters for the collect element from one bean: parent_id goes under
 * both theater_id and parent_element_id, and num under theater_number and
 * element_args-theater_number, with the page from PageInfo.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.EventLogger.EventParams
import stat.db.PageInfo

class VideoFragmentFollowClickReport(private val bean: RecommendVideoBean) :
    Function1<EventParams, Unit> {

    override fun invoke(it: EventParams) {
        it.apply {
            put(bean.parent_id, "theater_id")
            put(bean.num, "theater_number")
            put("click", "action")
            put(PageInfo.getPage(""), "page")
            put("theater", "parent_element_type")
            put(bean.parent_id, "parent_element_id")
            put("collect", "element_id")
            put(bean.num, "element_args-theater_number")
        }
    }

}
