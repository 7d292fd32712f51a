/*
 * Opens a red-package jump URL with from_operate_id=3 appended, choosing the separator by whether
 * the URL already has query parameters.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.net.Uri
import com.jz.jzdj.data.response.member.PlayDetailRedPackageBean
import com.lib.base_module.router.routerBy

internal class RedPackageJumpAction(
  private val bean: PlayDetailRedPackageBean,
  private val activity: ShortVideoActivity2,
) : () -> Unit {
  override fun invoke() {
    // Nothing happens when jumpUrl is null.
    bean.jumpUrl?.let { it ->
      val uri = Uri.parse(it)
      // Opaque URIs are not hierarchical and count as having no parameters. Example: a URL ending
      // in ?x=1 gets &from_operate_id=3, and one without a query gets ?from_operate_id=3.
      val isParameterExists = if (uri.isHierarchical) {
        (uri.queryParameterNames?.size ?: 0) > 0
      } else {
        false
      }
      if (isParameterExists) {
        (it + "&from_operate_id=3").routerBy(activity)
        return
      }
      (it + "?from_operate_id=3").routerBy(activity)
    }
  }
}
