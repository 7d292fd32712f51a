/*
 * Click handler for the welfare banner. It reports a page_me click event built with
 * GoWelfareBannerClickParams, then calls jumpToWelfare on the fragment.
 */
package com.jz.jzdj.ui.fragment

import android.view.View
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker

class WelfareBannerClick(private val fragment: MeFragment) : (View) -> Unit {
    override fun invoke(p1: View) {
        EventTracker.report("page_me-go_wearfare_banner-click", "page_me", ActionType.EVENT_TYPE_CLICK, GoWelfareBannerClickParams)
        fragment.jumpToWelfare()
    }
}
