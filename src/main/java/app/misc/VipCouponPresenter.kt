/*
 * Keeps VIP coupon counters in the global SPUtils store. On first access the object loads the
 * total ad-unlock count and today's coupon bean, stored as Gson JSON. When no bean is stored or it
 * fails to parse, a new bean is made with the current server time. saveCouponState writes both
 * values back.
 */
package app.misc

import app.util.logWarn
import com.jz.jzdj.app.presenter.ServerTimePresent
import com.jz.jzdj.data.response.VipShowCouponBean
import com.lib.common.ext.gson
import com.lib.common.util.SPUtils

object VipCouponPresenter {

    var couponStatusActive = 1
    var couponStatusUsed = 2
    /**
     * Read once when the object initializes, with 0 passed as the default. The cast assumes the
     * stored value is an Int.
     */
    var totalAdUnlockTime = SPUtils.getGlobal(0, "total_vip_coupon_time") as Int
    var todayCoupon: VipShowCouponBean? = null
    /** Ad unlocks after which the coupon shows (0: never), counted per day when countType is 1, else in all. */
    var adUnlockThreshold = 0
    var countType = 0

    private var initialized = false

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so totalAdUnlockTime
     * is already loaded when it is logged here.
     */
    init {
        if (!initialized) {
            initialized = true
            //初始化
            logWarn("totalAdUnlockTime:$totalAdUnlockTime", "VipCouponViewPresenter")
            // An empty string means no coupon has been saved yet, so parsing is skipped.
            val data = (SPUtils.getGlobal("", "today_vip_coupon_time") as String)
            if (data.isNotEmpty()) {
                try {
                    todayCoupon = gson.fromJson(data, VipShowCouponBean::class.java)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            if (todayCoupon == null) {
                todayCoupon = VipShowCouponBean(ServerTimePresent.getServerTime(), 0)
            }
            logWarn("todayAdUnlockTime:${gson.toJson(todayCoupon)}", "VipCouponViewPresenter")

        }

    }

    /**
     * Must be called after changing totalAdUnlockTime or todayCoupon for the changes to outlive
     * the process. It throws if a caller has set todayCoupon to null, because of the !!.
     */
    fun saveCouponState() {
        SPUtils.putGlobal(totalAdUnlockTime, "total_vip_coupon_time")
        SPUtils.putGlobal(gson.toJson(todayCoupon!!), "today_vip_coupon_time")
    }

}
