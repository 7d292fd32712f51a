/*
 * Implements ImmersionBarInterface as a delegate that lazily creates an ImmersionBar for the
 * Activity or Fragment host given through initImmersionBarHolder. setStatusBarNavColorMode picks
 * the navigation bar colour and icon mode and applies them at once. It then sets the status bar
 * font mode in a coroutine on the main scope and applies it with a second init call. The host must
 * be set before immersionBar is first read.
 */
package com.lib.base_module.baseUI

import com.gyf.immersionbar.ImmersionBar
import android.app.Activity
import android.os.Build
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.lib.base_module.R
import com.lib.common.ext.getMainScope
import kotlinx.coroutines.launch

class ImmersionBarHolder : ImmersionBarInterface {

    // 首次使用时按 host 类型创建
    override val immersionBar: ImmersionBar by lazy {
        // Reading this before host is set throws; a host that is neither an Activity nor a
        // Fragment raises IllegalStateException.
        when (host) {
            is Activity -> ImmersionBar.with(host as Activity)
            is Fragment -> ImmersionBar.with((host as Fragment))
            else -> error("host must be activity or fragment")
        }
    }

    lateinit var host: LifecycleOwner

    override fun initImmersionBarHolder(host: LifecycleOwner) {
        // Once immersionBar has been created, a later host change does not rebuild it.
        this.host = host
    }

    override fun setStatusBarNavColorMode(
        isStatusBarLightFontDark: Boolean,
        isNavbarLightBg: Boolean?
    ) {
        // With no navigation bar value given, the navigation bar follows the status bar flag.
        val isNavBarLightFontDark: Boolean = isNavbarLightBg ?: isStatusBarLightFontDark
        val navColorRes = if (isNavBarLightFontDark) {
            R.color.main_bg_light
        } else {
            R.color.main_bg_dark
        }
        immersionBar.apply {
            // 导航栏颜色与图标模式
            navigationBarColor(navColorRes)
            // The alpha is nonzero only below API 26 for a light navigation bar when dark icons
            // are not supported.
            navigationBarDarkIcon(
                isNavBarLightFontDark,
                if (isNavBarLightFontDark && !ImmersionBar.isSupportNavigationIconDark() &&
                    Build.VERSION.SDK_INT < Build.VERSION_CODES.O
                ) {
                    0.2f
                } else {
                    0f
                }
            )
            // Applies the navigation bar settings right away, before the status bar change below
            // runs.
            init()
        }
        // 状态栏字体模式在主线程协程中设置
        getMainScope().launch {
            // Applies the status bar font as a separate init after the navigation bar setup.
            immersionBar.apply {
                statusBarDarkFont(isStatusBarLightFontDark)
                init()
            }
        }
    }

}
