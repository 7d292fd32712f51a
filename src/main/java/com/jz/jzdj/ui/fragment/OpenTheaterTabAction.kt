package com.jz.jzdj.ui.fragment

import com.jz.jzdj.ui.activity.MainActivity
import com.lib.base_module.router.RouterJump

/**
 * 打开剧场 tab。
 * 传入 fragment 取 activity 与 PAGE_THEATER.type 跳转。
 */
class OpenTheaterTabAction(private val fragment: AiVideoFragment) : () -> Unit {
    override fun invoke() {
        // Does nothing while the fragment has no activity, e.g. after detaching.
        fragment.activity?.let { activity ->
            RouterJump.toMainTab(activity, MainActivity.MainTab.PAGE_THEATER.type)
        }
    }
}
