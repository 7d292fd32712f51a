/*
 * Fills the show event of the ending-recommend popup; each putValue call takes the value first and
 * the key second.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.EventTracker
import app.log.PageSourceTracker

internal class EndRecommendPopShowReport(private val activity: ShortVideoActivity2) :
    (EventTracker.ParamMap) -> Unit {
    override fun invoke(paramMap: EventTracker.ParamMap) {
        paramMap.putValue("show", "action")
        paramMap.putValue(PageSourceTracker.getPageSource(""), "page")
        // theaterDetail must already be set when this report runs.
        paramMap.putValue(activity.theaterDetail!!.id, "page_args-theater_id")
        paramMap.putValue("rec_theater", "element_type")
        paramMap.putValue(activity.getParentTheaterId(), "element_id")
    }
}
