/*
 * Shows a network-error toast when the passed flag is false; true does nothing.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.dldj.R
import com.lib.common.ext.showToast

suspend fun initObserver4Action(
    it: Boolean,
    activity: ShortVideoActivity2
) {
    if (!it) {
        showToast(activity.getString(R.string.network_error_toast))
    }
}
