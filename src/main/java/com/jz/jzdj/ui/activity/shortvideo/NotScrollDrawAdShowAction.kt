/*
 * Handles a non-scrollable draw ad being shown. It raises the capped show counter in the KV store,
 * logs the scroll state and refreshes the skip button. It then either locks the ad in place at
 * once or sets isAdFreeVisible.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.app.config.ConfigPresenter
import util.Logger

/**
 * 不能滑动广告展示回调
 *
 * 该回调在广告显示时触发，处理显示逻辑：
 * - 更新广告显示次数统计
 * - 处理滑动位置相关逻辑
 * - 设置广告不可滑动状态
 *
 * @param activity 所在页面
 * @param position 广告位置
 */
internal class NotScrollDrawAdShowAction(
    private val activity: ShortVideoActivity2,
    private val position: Int,
) : () -> Unit {
    override fun invoke() {
        // Same cap as the normal ad path: an interval of 0 or less never raises the count.
        if (ConfigPresenter.getKv().decodeInt("detail_ad_show_count", 0)
            < ConfigPresenter.getTheaterDetailPageVipShowInterval()
        ) {
            ConfigPresenter.getKv().encode(
                "detail_ad_show_count",
                ConfigPresenter.getKv().decodeInt("detail_ad_show_count", 0) + 1
            )
        }
        // A null layoutManager is logged as isMove=null.
        Logger.log(
            StringBuilder("showNotScrollDrawAd show isMove=")
                .append(activity.layoutManager?.canScrollVertically())
                .append(", position=")
                .append(position)
                .append(", mCurrentPosition=")
                .append(activity.currentPosition).toString(),
            "ShortVideoActivity2"
        )
        ShortVideoActivity2.skipDrawBtnVisible(activity, position)
        // The ad is locked at once only when the list already cannot scroll or the ad is the
        // current item. Any other position, including a null layoutManager, leaves the lock
        // pending.
        if (activity.layoutManager?.canScrollVertically() == false || position == activity.currentPosition) {
            // isAdFreeVisible is false once the lock is applied here and true while it is still
            // pending, as both debug messages record.
            activity.isAdFreeVisible = false
            logScrollDebug("setAdCanNotScroll 2 mNeedAdCannotScrollWhenIdle false")
            ShortVideoActivity2.setAdCanNotScroll(activity, position)
        } else {
            logScrollDebug("showCanNotScrollDrawAd  mNeedAdCannotScrollWhenIdle true")
            activity.isAdFreeVisible = true
        }
    }
}
