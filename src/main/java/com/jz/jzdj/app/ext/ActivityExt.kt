/*
 * Sets light or dark status and navigation bar appearance for an activity, using the base
 * activity's own two-argument method when the activity has one, otherwise the window insets
 * controller.
 */
package com.jz.jzdj.app.ext

import android.app.Activity
import androidx.core.view.WindowCompat
import com.lib.base_module.baseUI.BaseViewModelActivity
import com.lib.common.ext.getMainScope
import kotlinx.coroutines.launch

/**
 * 设置状态栏的字体颜色为 浅色/深色
 */
fun Activity.setStatusBarNavColorMode(isDark: Boolean) {
    if (this is BaseViewModelActivity<*, *>) {
        setStatusBarNavColorMode(isDark, null)
    } else {
        // The same isDark value drives both light-appearance flags, and the change is posted to
        // the main scope.
        getMainScope().launch {
            WindowCompat.getInsetsController(window, window.decorView)?.apply {
                isAppearanceLightStatusBars = isDark
                isAppearanceLightNavigationBars = isDark
            }
        }
    }
}
