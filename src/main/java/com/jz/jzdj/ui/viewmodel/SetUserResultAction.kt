/*
 * Resets local state for a user: it removes the stored token, clears all stored preferences,
 * resets watch counts and gold job timers, then gives the player the user's user_id.
 */
package com.jz.jzdj.ui.viewmodel

import app.player.VideoPlayHelper
import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.lib.base_module.user.UserBean
import com.lib.common.util.SPUtils

class SetUserResultAction(private val bean: UserBean) : (() -> Unit) {

    override fun invoke() {
        SPUtils.remove("user_token", false)
        SPUtils.clearAll()
        //重置浏览计数
        VideoWatchPresent.resetWatchTimes()
        FloatGoldJobPresent.clearTimers()
        VideoPlayHelper.setUserUniqueId(bean.user_id)
    }
}
