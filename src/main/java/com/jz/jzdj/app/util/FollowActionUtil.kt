package com.jz.jzdj.app.util

import com.lib.common.ext.toast

/** The feedback after the user adds a drama to, or takes it off, the watch list. */
object FollowActionUtil {

    /** Shows the follow or unfollow tip. */
    @JvmStatic
    fun showFollowTip(isFollow: Boolean) {
        (if (isFollow) "已加入追剧" else "已取消追剧").toast()
    }
}
