/*
 * Adds only the show action; the event name and page are left to the caller.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.EventTracker.ParamMap

object AiVideoFragmentWelfarePopShowReport : Function1<ParamMap, Unit> {
    override fun invoke(params: ParamMap) {
        params.putValue("show", "action")
    }
}
