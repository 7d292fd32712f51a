/*
 * Works out the bottom ad refresh interval from the test group and the ad's show duration. It
 * stores the interval on the activity, logs it and makes the ad visible again.
 */
package com.jz.jzdj.ui.activity.collection

import android.text.TextUtils
import android.util.Log
import com.jz.jzdj.app.config.user.UserConfig
import com.jz.jzdj.app.presenter.ABTestPresenter

/** Sets the bottom ad refresh interval, taking the ad's show duration in test group B. */
class BottomAdRefreshAction(private val activity: VideoCollectionDetailsActivity) : (Int, Long) -> Unit {
    override fun invoke(refreshTime: Int, showDuration: Long) {
        val equals = TextUtils.equals("B", ABTestPresenter.getGroup("banner_temp", "M"))
        // In group B a positive show duration wins, so 30000 stays 30000, while zero or a negative
        // value falls back to the configured interval that every other group always uses.
        activity.refreshTime = if (equals) {
            if (showDuration > 0L) showDuration.toInt() else UserConfig.getRefreshInterval(refreshTime)
        } else {
            UserConfig.getRefreshInterval(refreshTime)
        }
        Log.d("JZAD_bottomfeed", "refreshTime=${activity.refreshTime}, showDuration=$showDuration")
        activity.setBottomAdVisible(true)
    }
}
