/*
 * Handles the market dialog's dismiss and close callbacks identically: each clears
 * GlobalConfig.listener, then calls AppMarketPresenter.checkShow(2).
 */
package com.jz.jzdj.ui.fragment

import config.GlobalConfig
import com.jz.jzdj.app.presenter.AppMarketPresenter

class AppMarketDialogCallback : GlobalConfig.MarketDialogListener {
    override fun onAdDismissed() {
        GlobalConfig.listener = null
        AppMarketPresenter.checkShow(2)
    }

    override fun onAdClosed() {
        GlobalConfig.listener = null
        AppMarketPresenter.checkShow(2)
    }
}
