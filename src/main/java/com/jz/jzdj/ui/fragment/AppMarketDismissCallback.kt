/*
 * Clears the stored current popup and calls AppMarketPresenter.launchShouldShowAppMarket with 2,
 * doing the same thing whether the market popup is dismissed or cancelled.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.app.presenter.AppMarketPresenter
import app.init.ActivityStack

class AppMarketDismissCallback : ActivityStack.MarketPopupListener {
    override fun onDismiss() {
        ActivityStack.currentPopup = null
        AppMarketPresenter.launchShouldShowAppMarket(2)
    }

    override fun onCancel() {
        ActivityStack.currentPopup = null
        AppMarketPresenter.launchShouldShowAppMarket(2)
    }
}
