/*
 * Parameters for picking a platform in the share popup. ShareCallbackImpl.onPlatformSelected
 * creates it with the platform's display wording and reports it before requesting the share.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.EventTracker

internal class ShareSelectReport(
    private val fragment: VideoFragment,
    private val theaterId: Int,
    private val shareName: String,
    private val theaterNumber: Int
) : (EventTracker.ParamMap) -> Unit {
    override fun invoke(p1: EventTracker.ParamMap) {
        p1.putValue("click", "action")
        p1.putValue("page_preferred_theater", "page")
        p1.putValue("theater", "parent_element_type")
        p1.putValue(theaterId, "parent_element_id")
        p1.putValue("share_pop", "element_type")
        // shareName is the Chinese label chosen in ShareCallbackImpl, so element_id carries that
        // label rather than the report event name.
        p1.putValue(shareName, "element_id")
        p1.putValue(theaterId, "theater_id")
        p1.putValue(theaterNumber, "theater_number")
        p1.putValue(theaterNumber, "element_args-parent_theater_number")
    }

}
