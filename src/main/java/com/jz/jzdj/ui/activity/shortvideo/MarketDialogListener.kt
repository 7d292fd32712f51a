package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.app.presenter.AppMarketPresenter
import app.init.ActivityStack

/**
 * Both buttons clear the global listener before relaunching, so one answer ends this instance's
 * use.
 */
class MarketDialogListener : ActivityStack.MarketPopupListener {
    override fun onPositiveClick() {
        ActivityStack.marketPopupListener = null
        AppMarketPresenter.launchShouldShowAppMarket(2)
    }

    override fun onNegativeClick() {
        ActivityStack.marketPopupListener = null
        AppMarketPresenter.launchShouldShowAppMarket(2)
    }
}
