/*
 * Counts a shown normal draw ad in the stored detail_ad_show_count, capped at the theater-detail
 * VIP show interval, then refreshes the skip button for the ad's position.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.app.config.ConfigPresenter

internal class NormalDrawAdCountAction(
  private val activity: ShortVideoActivity2,
  private val position: Int,
) : () -> Unit {
  override fun invoke() {
    // Example: with an interval of 3 the count goes 0, 1, 2, 3 and then stays at 3.
    if (ConfigPresenter.getKv().decodeInt("detail_ad_show_count", 0)
      < ConfigPresenter.getTheaterDetailPageVipShowInterval()
    ) {
      ConfigPresenter.getKv().encode(
        "detail_ad_show_count",
        ConfigPresenter.getKv().decodeInt("detail_ad_show_count", 0) + 1
      )
    }
    ShortVideoActivity2.skipDrawBtnVisible(activity, position)
  }
}
