/*
 * Supplies the WeChat login_success parameters: the activity's label as page and success source 3.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.log.EventTracker

class WxLoginGoCallback(private val activity: LoginActivity) : (EventTracker.ParamMap) -> Unit {
    override fun invoke(ppo: EventTracker.ParamMap) {
        ppo.putValue(activity.getLabel(), "page")
        ppo.putValue(3, "success_source")
    }
}
