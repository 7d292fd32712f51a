/*
 * Defines the status and navigation bar styling contract; initImmersionBarHolder must supply the
 * host before immersionBar or setStatusBarNavColorMode is used.
 */
package com.lib.base_module.baseUI

import com.gyf.immersionbar.ImmersionBar
import androidx.lifecycle.LifecycleOwner

/** 沉浸式 **/
interface ImmersionBarInterface {
    val immersionBar: ImmersionBar

    /**
     * Sets the Activity or Fragment that the ImmersionBar is built for.
     */
    fun initImmersionBarHolder(host: LifecycleOwner)

    /**
     * @param isStatusBarLightFontDark 状态栏浅色背景、深色字体
     * @param isNavbarLightBg 导航条区域是浅色背景, 空时使用状态栏同步样式
     */
    fun setStatusBarNavColorMode(
        isStatusBarLightFontDark: Boolean, isNavbarLightBg: Boolean? = null,
    )
}
