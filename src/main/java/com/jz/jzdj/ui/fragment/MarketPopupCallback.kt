/*
 * Handles the end of the app-market popup the same way for cancel and dismiss.
 */
package com.jz.jzdj.ui.fragment

import appmarket.Launch
import com.jz.jzdj.app.presenter.AppMarketPresenter

/**
 * 应用市场弹窗回调：两种结束方式都清空监听并通知 AppMarketPresenter。
 */
class MarketPopupCallback : Launch.MarketPopupListener {

    override fun onPopCanceled() {
        // Cleared before notifying, so Launch keeps no reference to this callback once the popup
        // has ended.
        Launch.marketPopupListener = null
        AppMarketPresenter.launchShouldShowAppMarket(2)
    }

    override fun onPopDismissed() {
        Launch.marketPopupListener = null
        AppMarketPresenter.launchShouldShowAppMarket(2)
    }
}
