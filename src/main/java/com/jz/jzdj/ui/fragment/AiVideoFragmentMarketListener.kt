/*
 * Both dialog buttons act alike: each clears MarketDialog.current and passes result 2 to
 * AppMarketPresenter.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.app.presenter.AppMarketPresenter
import market.MarketDialog

class AiVideoFragmentMarketListener : MarketDialog.Listener {
    override fun onConfirm() {
        MarketDialog.current = null
        AppMarketPresenter.handleDialogResult(2)
    }

    override fun onCancel() {
        MarketDialog.current = null
        AppMarketPresenter.handleDialogResult(2)
    }
}
