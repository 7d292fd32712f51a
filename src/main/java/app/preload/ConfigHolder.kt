/*
 * Holds a shared pending-item list; first access calls ConfigPresenter.getGoldCoinCycleMillis.
 */
package app.preload

import com.jz.jzdj.app.config.ConfigPresenter

object ConfigHolder {

    val pendingItems = ArrayList<Any>()

    init {
        ConfigPresenter.getGoldCoinCycleMillis()
    }
}
