package com.jz.jzdj.ui.activity.shortvideo

import android.net.Uri
import android.support.v4.media.c_2
import com.jz.jzdj.data.response.member.PlayDetailRedPackageBean
import com.lib.base_module.router.routerBy

internal class RedPackageJumpAction(
  private val bean: PlayDetailRedPackageBean,
  private val activity: ShortVideoActivity2,
) : () -> Unit {
  override fun invoke() {
    // Does nothing when jumpUrl is null.
    bean.jumpUrl?.let { it ->
      val uri = Uri.parse(it)
      val isParameterExists = if (uri.isHierarchical) {
        (uri.queryParameterNames?.size ?: 0) > 0
      } else {
        false
      }
      if (isParameterExists) {
        c_2.a(it, "&from_operate_id=3").routerBy(activity)
        return
      }
      c_2.a(it, "?from_operate_id=3").routerBy(activity)
    }
  }
}
