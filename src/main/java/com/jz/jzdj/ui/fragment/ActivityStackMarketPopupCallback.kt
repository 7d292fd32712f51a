/*
 * Both ways the market popup can close do the same two steps: clear ActivityStack's listener, then
 * call launchShouldShowAppMarket with 2.
 */
package com.jz.jzdj.ui.fragment

import app.init.ActivityStack
import com.jz.jzdj.app.presenter.AppMarketPresenter

class ActivityStackMarketPopupCallback : ActivityStack.MarketPopupListener {
    override fun onDismiss() {
        ActivityStack.marketPopupListener = null
        AppMarketPresenter.launchShouldShowAppMarket(2)
    }

    /**
     * Cancel runs the same steps as dismiss.
     */
    override fun onCancel() {
        ActivityStack.marketPopupListener = null
        AppMarketPresenter.launchShouldShowAppMarket(2)
    }
}
