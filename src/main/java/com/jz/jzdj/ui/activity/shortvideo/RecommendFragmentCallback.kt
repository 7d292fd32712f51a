/*
 * Handles a recommended-drama tap: it routes to the jump URL from the activity, then logs the
 * click.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.data.response.member.VipJumpBean
import com.lib.base_module.router.routerBy

val ShortVideoActivity2.recommendFragmentCallback: Function4<VipJumpBean, Int, Int, Int, Unit>
    get() = { info, theaterId, theaterNum, unlockType ->
        info.jump_url.routerBy(this)
        reportMoreTheaterClick(theaterId, theaterNum, unlockType)
    }
