/*
 * Shows the ad unlock dialog, passing true, only when AdUnlockConfig says it is needed and the
 * user is not a VIP. Otherwise nothing happens.
 */
package com.jz.jzdj.ui.activity.shortvideo

import app.misc.AdUnlockConfig
import com.lib.base_module.User

/**
 * 显示广告解锁弹窗
 */
internal fun ShortVideoActivity2.showAdDialog() {
    if (AdUnlockConfig.isNeedShowAdDialog() && !User.isVipUser()) {
        showAdUnlockDialog(true)
    }
}
