/*
 * On error, stores a fallback with group "M", empty strings and 0, ignoring the throwable.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.response.VipUnlockWithLaunchVipVM

class VipUnlockWithLaunchFailureHandler(private val viewModel: ShortVideoViewModel) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        viewModel.vipUnlockLaunch.value = VipUnlockWithLaunchVipVM("M", "", "", "", "", 0)
    }
}
