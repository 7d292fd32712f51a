/*
 * Closes the operation slot on tap by passing the detail position's subType, or an empty string
 * when the position or its subType is null.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.view.View
import com.jz.jzdj.app.presenter.RedPackageOperaPresent

/**
 * [ShortVideoActivity2] 运营位关闭按钮的点击回调。
 *
 *   - 取 [RedPackageOperaPresent.detailPosition] 的 `subType`（默认 ""），
 *     交给 [RedPackageOperaPresent.closeBySubType] 处理。
 */
internal object InitObserver24CloseLambda : (View) -> Unit {

    override fun invoke(view: View) {
        RedPackageOperaPresent.closeBySubType(
            RedPackageOperaPresent.detailPosition?.subType ?: ""
        )
    }
}
