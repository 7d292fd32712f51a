/*
 * Opens the operation slot's jump link on tap, tags it with from_operate_id=2 and routes it from
 * the activity. Nothing happens when the detail position or its link is null.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.net.Uri
import android.view.View
import com.jz.jzdj.app.presenter.RedPackageOperaPresent
import com.lib.base_module.router.routerBy

/**
 * [ShortVideoActivity2] 运营位的点击回调。
 *
 *   - 读取 [RedPackageOperaPresent.detailPosition] 的 `jumpLinks`，若存在则按原链接是否已带参数
 *     追加 `from_operate_id=2` 后通过 [routerBy] 跳转。
 */
internal class InitObserver24JumpLambda(
    private val activity: ShortVideoActivity2,
) : (View) -> Unit {

    override fun invoke(view: View) {
        RedPackageOperaPresent.detailPosition?.let { position ->
            position.jumpLinks?.let { jumpLinks ->
                val uri = Uri.parse(jumpLinks)
                // isHierarchical is checked first because queryParameterNames throws on opaque
                // URIs. For example, a link ending in ?id=5 becomes ?id=5&from_operate_id=2, and a
                // link with no query gets ?from_operate_id=2.
                val existingQuery = uri.isHierarchical &&
                    (uri.queryParameterNames?.size ?: 0) > 0
                val finalUrl = if (existingQuery) {
                    "$jumpLinks&from_operate_id=2"
                } else {
                    "$jumpLinks?from_operate_id=2"
                }
                routerBy(finalUrl, activity)
            }
        }
    }
}
