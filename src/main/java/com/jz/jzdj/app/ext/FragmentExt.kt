/*
 * Fragment helpers: one walks up the parent chain to the nearest BaseFragment, the other sets the
 * bar color mode, falling back to the hosting activity's extension.
 */
package com.jz.jzdj.app.ext

import androidx.fragment.app.Fragment
import com.jz.jzdj.ui.fragment.BaseFragment
import com.lib.base_module.baseUI.BaseViewModelFragment
import com.lib.common.ext.getMainScope
import kotlinx.coroutines.launch

/**
 * 自底向上寻找BaseFragment
 */
fun Fragment.findBaseFragment(): BaseFragment<*, *>? {
    if (!isAdded) {
        return null
    }
    // The walk steps to the parent before checking, so the fragment itself is never returned, only
    // an ancestor; reaching a null parent ends with null.
    var findFragment: Fragment? = this
    while (findFragment != null) {
        findFragment = findFragment.parentFragment
        if (findFragment is BaseFragment<*, *>) {
            return findFragment
        }
    }
    return null
}

/**
 * 设置状态栏的字体颜色为 浅色/深色
 */
fun Fragment.setStatusBarNavColorMode(isDark: Boolean) {
    if (this is BaseViewModelFragment<*, *>) {
        setStatusBarNavColorMode(isDark, null)
    } else {
        // If the fragment has no activity when the coroutine runs, nothing is changed.
        getMainScope().launch {
            activity?.setStatusBarNavColorMode(isDark)
        }
    }
}
