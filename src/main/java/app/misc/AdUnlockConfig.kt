/*
 * Decides whether the ad dialog and the theater unlock button may be shown, by comparing a stored
 * unlock count with fixed limits. On first use the object reads a lifetime count and a JSON
 * per-day record through SPUtils. If that record is missing or cannot be parsed, it uses a
 * zero-count record stamped with server time instead. Both checks return false at once in the
 * isXpApp case. Otherwise unlockMode chooses between the lifetime count and the per-day record,
 * and a record from another day passes.
 */
package app.misc

import com.jz.jzdj.app.presenter.ServerTimePresent
import com.jz.jzdj.data.response.DailyAdUnlockBean
import com.lib.base_module.api.ConstantChange
import com.lib.common.ext.gson
import com.lib.common.util.SPUtils
import com.lib.common.util.TimeDateUtils
import utils.logWarn

object AdUnlockConfig {

    /**
     * Set to a non-null record during initialization; the !! reads in both checks depend on it
     * staying non-null.
     */
    var todayUnlock: DailyAdUnlockBean? = null
    /**
     * Lifetime unlock count, compared against the limits whenever unlockMode is not 1.
     */
    var totalUnlockTime = 0

    private var unlockViewLimit = 0
    private var adShowLimit = 0
    private var unlockMode = 0

    /** The ad-unlock mode; 1 counts unlocks per day. */
    val mode: Int get() = unlockMode

    init {
        // When unlockMode is 1 and the stored day stamp is not today, the stored lifetime count is
        // removed before initConstant reads it, so the count starts again from the default.
        if (unlockMode == 1) {
            // 验证今日日期是否相同
            val tempDay = (SPUtils.getGlobal(0L, "total_ad_unlock_time_day") as Number).toLong()
            if (!TimeDateUtils.isSameDay(tempDay, System.currentTimeMillis())) {
                SPUtils.remove("total_ad_unlock_time", false)
            }
        }
        initConstant()
    }

    private fun initConstant() {
        if (!hadInit) {
            hadInit = true
            // The current field value 0 is passed as the default, and the untyped result is cast
            // through Number before toInt.
            totalUnlockTime = (SPUtils.getGlobal(totalUnlockTime, "total_ad_unlock_time") as Number).toInt()
            logWarn("totalAdUnlockTime:${totalUnlockTime}", "AdUnlockTheaterViewPresenter")

            val todayUnlockStr = SPUtils.getGlobal("", "today_ad_unlock_time") as String
            if (todayUnlockStr.isNotEmpty()) {
                // A malformed stored string only prints the exception; todayUnlock stays null and
                // the fallback below supplies a fresh record.
                try {
                    todayUnlock = gson.fromJson(
                        todayUnlockStr, DailyAdUnlockBean::class.java
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            if (todayUnlock == null) {
                todayUnlock = DailyAdUnlockBean(ServerTimePresent.getServerTime(), 0)
            }

            logWarn("todayAdUnlockTime:${gson.toJson(todayUnlock)}", "AdUnlockTheaterViewPresenter")
        }

        // 剧场解锁按钮显示限制
        unlockViewLimit = 2
        // 广告弹窗限制
        adShowLimit = 4
    }

    fun isNeedShowAdDialog(): Boolean {
        if (ConstantChange.isXpApp()) {
            return false
        }

        val limit = adShowLimit
        logWarn("isNeedShowAdDialog $limit", "AdUnlockTheaterViewPresenter")
        // A limit of zero or less disables the dialog outright. Example with adShowLimit 4 in
        // lifetime mode: a count of 3 gives true and 4 gives false.
        if (limit <= 0) return false
        val currentTime = ServerTimePresent.getServerTime()
        return when {
            unlockMode != 1 -> {
                logWarn("totalAdUnlockTime $totalUnlockTime", "AdUnlockTheaterViewPresenter")
                totalUnlockTime < limit
            }

            else -> {
                // 获取今天的记录
                // 验证是否为今天的数据
                if (todayUnlock!!.isSameDay(currentTime)) {
                    logWarn("same day ${todayUnlock!!.unlockTime}", "AdUnlockTheaterViewPresenter")
                    // For a same-day record with limit 4, unlockTime 3 passes and 4 fails; a
                    // record from an earlier day returns true without the count being reset here.
                    todayUnlock!!.unlockTime < limit // 检查是否低于每日限制
                } else {
                    logWarn(
                        "not same day ${todayUnlock!!.unlockTime}", "AdUnlockTheaterViewPresenter"
                    )
                    true
                }
            }
        }
    }

    fun canShowUnlockView(): Boolean {
        if (ConstantChange.isXpApp()) {
            return false
        }

        val limit = unlockViewLimit
        logWarn("unlockViewLimitTime $limit", "AdUnlockTheaterViewPresenter")
        // Same logic as isNeedShowAdDialog but with unlockViewLimit 2, so a count of 1 passes and
        // a count of 2 hides the unlock view.
        if (limit <= 0) return false
        val currentTime = ServerTimePresent.getServerTime()
        return when {
            unlockMode != 1 -> {
                logWarn("totalAdUnlockTime $totalUnlockTime", "AdUnlockTheaterViewPresenter")
                totalUnlockTime < limit
            }

            else -> {
                // 获取今天的记录
                // 验证是否为今天的数据
                if (todayUnlock!!.isSameDay(currentTime)) {
                    logWarn("same day ${todayUnlock!!.unlockTime}", "AdUnlockTheaterViewPresenter")
                    todayUnlock!!.unlockTime < limit // 检查是否低于每日限制
                } else {
                    logWarn(
                        "not same day ${todayUnlock!!.unlockTime}", "AdUnlockTheaterViewPresenter"
                    )
                    true
                }
            }
        }
    }

    private var hadInit = false
}
