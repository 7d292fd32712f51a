/*
 * Non-VIP users get the ad unlock dialog when the config asks for it.
 */
package com.jz.jzdj.ui.activity.shortvideo

import app.misc.AdUnlockConfig
import com.lib.base_module.User

internal fun closeUnlockShowDialog(activity: ShortVideoActivity2) {
    if (AdUnlockConfig.isNeedShowAdDialog() && !User.isVipUser()) {
        activity.showAdUnlockDialog(false)
    }
}
