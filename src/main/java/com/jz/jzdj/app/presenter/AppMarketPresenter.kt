package com.jz.jzdj.app.presenter

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.init.ActivityStack
import com.jz.jzdj.ui.dialog.AppMarketDialog
import com.lib.base_module.api.ConstantChange
import com.lib.base_module.router.RouterJump
import com.lib.common.ext.mainScope
import com.lib.common.util.SPUtils
import kotlinx.coroutines.launch

/**
 * The app-market (rating) prompt. The pages ask for it at their moments — [from] 1 after a VIP
 * purchase, 2 after watching dramas, 3 after an ad — and it shows at most once per install, on
 * the activity on top, and for watching only after [MIN_WATCH_SECONDS] of detail-page play.
 */
object AppMarketPresenter {

    private const val KEY_SHOWN = "app_market_dialog_shown"

    /** Detail-page play (seconds, summed in "detail_watch_video_time") before the prompt may show. */
    private const val MIN_WATCH_SECONDS = 300

    /** Checks and, if due, shows the prompt on the activity on top. */
    @JvmStatic
    fun launchShouldShowAppMarket(from: Int) {
        mainScope.launch {
            val activity = ActivityStack.activities.lastOrNull() ?: return@launch
            shouldShowAppMarket(activity, SPUtils.getGlobal(0, "detail_watch_video_time") as Int?, from)
        }
    }

    @JvmStatic
    fun show(from: Int) = launchShouldShowAppMarket(from)

    @JvmStatic
    fun showMarketGuide(from: Int) = launchShouldShowAppMarket(from)

    @JvmStatic
    fun checkShow(from: Int) = launchShouldShowAppMarket(from)

    @JvmStatic
    fun notifyResult(from: Int) = launchShouldShowAppMarket(from)

    @JvmStatic
    fun handleDialogResult(from: Int) = launchShouldShowAppMarket(from)

    @JvmStatic
    fun reportAppMarket(from: Int) = launchShouldShowAppMarket(from)

    suspend fun checkShow(activity: Activity, detailWatchVideoTime: Int?): Boolean =
        shouldShowAppMarket(activity, detailWatchVideoTime)

    /** Shows the prompt on [activity] if it is due; true when it was shown. */
    suspend fun shouldShowAppMarket(activity: Activity, detailWatchVideoTime: Int?, from: Int = 2): Boolean {
        if (activity.isFinishing || activity.isDestroyed) return false
        if (SPUtils.getGlobal(false, KEY_SHOWN) as Boolean) return false
        if (from == 2 && (detailWatchVideoTime ?: 0) < MIN_WATCH_SECONDS) return false
        SPUtils.putGlobal(true, KEY_SHOWN)
        val dialog = AppMarketDialog(activity)
        dialog.callback = object : AppMarketDialog.AppMarketCallback {
            override fun onClose() {}

            override fun onGoToMarket() = openMarket(activity)

            override fun onFeedback() {
                RouterJump.toWeb(activity, ConstantChange.URL_PRIVACY_FEEDBACK)
            }
        }
        dialog.show()
        return true
    }

    // This app's page in the phone's app store, if there is a store app.
    private fun openMarket(activity: Activity) {
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${activity.packageName}"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (market.resolveActivity(activity.packageManager) != null) activity.startActivity(market)
    }
}
