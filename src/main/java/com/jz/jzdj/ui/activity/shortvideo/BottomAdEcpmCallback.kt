/*
 * Receives the bottom feed ad's ecpm and refresh time, picks the activity's refresh interval from
 * them and turns bottom-ad updating on.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.text.TextUtils
import android.util.Log
import com.jz.jzdj.app.config.user.UserConfig
import com.jz.jzdj.app.presenter.ABTestPresenter
import utils.logVerbose

internal class BottomAdEcpmCallback(private val activity: ShortVideoActivity2) :
    (Int, Long) -> Unit {
    override fun invoke(
        ecpm: Int,
        refreshTime: Long
    ) {
        ABTestPresenter.run {
            // Group B of banner_temp (default M) with refreshTime above 0 uses refreshTime as is,
            // so 15 gives 15; any other case, such as refreshTime 0, takes UserConfig's interval
            // for the ecpm.
            activity.configValue = if (TextUtils.equals(
                    "B",
                    getGroup("banner_temp", "M")
                ) && refreshTime > 0
            ) refreshTime.toInt() else UserConfig.getRefreshInterval(ecpm)
        }
        Log.d("JZAD_bottomfeed", "refreshTime=${activity.configValue}, showDuration=$refreshTime")
        logVerbose("详情页底部feed ecpm值 = $ecpm 刷新时间 = ${activity.configValue} ", activity.TAG)
        activity.isBottomAdUpdating = true
    }
}
