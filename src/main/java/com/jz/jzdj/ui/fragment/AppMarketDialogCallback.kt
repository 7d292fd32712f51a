package com.jz.jzdj.ui.fragment

import appmarket.GlobalConfig
import com.jz.jzdj.app.presenter.AppMarketPresenter

class AppMarketDialogCallback : GlobalConfig.MarketDialogListener {
    override fun onAppMarketDismiss() {
        // Clears the global listener first, so checkShow(2) runs with no listener attached;
        // dismiss and skip take the same steps.
        GlobalConfig.marketDialogListener = null
        AppMarketPresenter.checkShow(2)
    }

    override fun onAppMarketSkip() {
        GlobalConfig.marketDialogListener = null
        AppMarketPresenter.checkShow(2)
    }
}
