/*
 * Fills the parameters of the show event for the end-of-episode picture. The series parent id goes
 * under theater_id and the parent element id, and the episode number under theater_number and
 * parent_theater_number.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.EventTracker
import app.log.PageSourceTracker

internal class AiVideoFragmentTheaterEndReport(
    private val bean: RecommendVideoBean
) : (EventTracker.ParamMap) -> Unit {
    override fun invoke(params: EventTracker.ParamMap) {
        params.putValue(bean.parent_id, "theater_id") // 短剧ID
        params.putValue(bean.num, "theater_number") // 分集序号
        // Marks a show, where the follow report marks a click.
        params.putValue("show", "action")
        params.putValue(PageSourceTracker.getPageSource(""), "page") // 所在页面
        params.putValue("theater", "parent_element_type") // 上级元素类型
        params.putValue(bean.parent_id, "parent_element_id") // 上级元素模块id
        params.putValue("theater_end_picture", "element_id") // 当前元素id
        params.putValue(bean.num, "parent_theater_number") // 剧集序号
    }
}
