/*
 * Writes a show event for a book operation banner into the given parameter map, tied to the bean's
 * parent theater and its book.
 */
package com.jz.jzdj.ui.activity.collection

import app.log.PageSourceTracker
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.EventTracker.ParamMap

/** Fills the parameters of the book operation banner show event. */
class EnterInfoBgReporter(private val bean: RecommendVideoBean) : (ParamMap) -> Unit {
    override fun invoke(params: ParamMap) {
        // Each call passes the value first and the key second.
        params.putValue("show", "action")
        params.putValue(PageSourceTracker.getPageSource(""), "page")
        params.putValue("theater", "parent_element_type")
        // The ids and the title go in as strings through toString, unlike the numeric ids in the
        // share reporters.
        params.putValue(bean.parent_id.toString(), "parent_element_id")
        params.putValue("book_operation", "element_type")
        params.putValue(bean.c_bid.toString(), "element_id")
        params.putValue(bean.c_title.toString(), "element_args-banner_name")
    }
}
