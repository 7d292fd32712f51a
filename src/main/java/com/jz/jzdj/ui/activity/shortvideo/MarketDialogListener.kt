/*
 * Whether the market dialog's ad is closed or dismissed, both callbacks clear
 * GlobalConfig.listener and ask AppMarketPresenter, passing 2, whether to show the app market.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.app.presenter.AppMarketPresenter
import config.GlobalConfig

class MarketDialogListener : GlobalConfig.MarketDialogListener {
    override fun onAdClosed() {
        GlobalConfig.listener = null
        AppMarketPresenter.launchShouldShowAppMarket(2)
    }

    override fun onAdDismissed() {
        GlobalConfig.listener = null
        AppMarketPresenter.launchShouldShowAppMarket(2)
    }
}
