/*
 * Supplies the ad library with the app's runtime data and load-policy decisions through two shared
 * singletons, a runtime and an interceptor. Both read stored preferences, experiment groups,
 * config and the current user, and report empty strings or null when a value is absent.
 */
package app.ad.draw

import android.text.TextUtils
import app.device.ChannelHelper
import app.log.PageSourceTracker
import com.blankj.utilcode.util.DeviceUtils
import com.jz.ad.IInterceptor
import com.jz.ad.IRuntime
import com.jz.ad.core.model.LocationInfo
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.app.util.MsaOaidHelper
import com.lib.base_module.User
import com.lib.common.util.SPUtils
import com.lib.common.util.TimeDateUtils

object AdEnvironment {
    @JvmField
    val runtime: IRuntime = AdRuntimeImpl()
    @JvmField
    val interceptor: IInterceptor = AdInterceptorImpl()

    /**
     * Each experiment check compares the group against "B"; the "M" passed in is the fallback
     * group, so a user without an assignment gets false.
     */
    private class AdInterceptorImpl : IInterceptor {
        override fun getADLoadTag(): String = SPUtils.getGlobal("", "gromore_user_policy_tag") as String? ?: ""

        // The policy tag and its timestamp are written together by the feed ad listener when the
        // ad library reports a policy tag.
        override fun isNeedGetADLoad(): Boolean {
            val policyTag = SPUtils.getGlobal("", "gromore_user_policy_tag") as String?
            val saveTimestamp = (SPUtils.getGlobal(0L, "gromore_policy_tag_save_timestamp") as Number).toLong()
            // Skips the extra load only when the stored tag is exactly "1" and was saved today.
            // For example, a tag of "1" saved yesterday, or a tag of "0" saved today, both return
            // true.
            if (!policyTag.isNullOrEmpty() && policyTag == "1" && TimeDateUtils.isSameDay(System.currentTimeMillis(), saveTimestamp)) {
                return false
            }
            return true
        }

        override fun isSceneUseGromore(adScene: String): Boolean {
            return TextUtils.equals("B", ABTestPresenter.getGroup("is_use_gromore_ad_new", "M"))
        }

        override fun isShowCsjAdCouponAd(): Boolean {
            return TextUtils.equals("B", ABTestPresenter.getGroup("coupon_on", "M"))
        }

        // Needs both the "banner_temp" group to be B and the key to be exactly "bottomfeed".
        override fun isWillExpireAdPriority(key: String?): Boolean {
            return TextUtils.equals("B", ABTestPresenter.getGroup("banner_temp", "M")) && TextUtils.equals(key, "bottomfeed")
        }
    }

    private class AdRuntimeImpl : IRuntime {
        override fun getAppChannel(): String = ConfigPresenter.getChannel()

        override fun getAppRawChannel(): String = ConfigPresenter.getChannelOrDefault()

        override fun getCurrPageId(): String {
            return PageSourceTracker.getPageSource("")
        }

        /**
         * Any throwable from the channel helper turns into an empty device id, so this call never
         * throws.
         */
        override fun getDId(): String {
            return try {
                ChannelHelper.getDid()
            } catch (e: Throwable) {
                ""
            }
        }

        override fun getImei(): String {
            return SPUtils.getGlobal("", "device_imei") as String
        }

        /**
         * The MSA value wins whenever it is non-empty. Otherwise the config OAID is used, and an
         * empty string is returned when neither is set.
         */
        override fun getOaid(): String {
            val msaOaid = MsaOaidHelper.msaOaid
            if (!TextUtils.isEmpty(msaOaid)) return msaOaid

            val gsmOaid = ConfigPresenter.getOaid()
            if (!TextUtils.isEmpty(gsmOaid)) return gsmOaid

            return ""
        }

        override fun getUserId(): String? {
            return User.get()?.user_id
        }

        override fun getUserToken(): String? {
            return User.get()?.token
        }

        override fun isLogin(): Boolean {
            return User.get()?.isLogin() ?: false
        }

        override fun getLocation(): LocationInfo? {
            return null
        }

        override fun getMacAddress(): String {
            return ""
        }

        override fun getAndroidId(): String {
            return DeviceUtils.getAndroidID()
        }
    }
}
