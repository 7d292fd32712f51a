/*
 * Handles both buttons of the market popup the same way: each clears the listener held by
 * ActivityStack, then calls AppMarketPresenter.launchShouldShowAppMarket with 2.
 */
package com.jz.jzdj.ui.activity.collection

import app.init.ActivityStack
import com.jz.jzdj.app.presenter.AppMarketPresenter

/**
 * App Market 弹窗回调实现类
 */
class AppMarketDialogCallback : ActivityStack.MarketPopupListener {
    override fun onConfirm() {
        ActivityStack.marketPopupListener = null
        AppMarketPresenter.launchShouldShowAppMarket(2)
    }

    override fun onCancel() {
        ActivityStack.marketPopupListener = null
        AppMarketPresenter.launchShouldShowAppMarket(2)
    }
}
