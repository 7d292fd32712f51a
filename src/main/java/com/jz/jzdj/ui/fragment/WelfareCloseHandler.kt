/*
 * Closes the welfare popup by the recommend position's subType, or by an empty string when either
 * is null.
 */
package com.jz.jzdj.ui.fragment

import android.view.View
import com.jz.jzdj.app.presenter.RedPackageOperaPresent

/**
 * 福利弹窗关闭：按当前推荐位的 subType 关闭。
 */
object WelfareCloseHandler : (View) -> Unit {
    override fun invoke(v: View) {
        RedPackageOperaPresent.closeBySubType(
            RedPackageOperaPresent.recommendPosition?.subType.orEmpty()
        )
    }
}
