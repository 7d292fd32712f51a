/*
 * Observes LiveData values for two screens chosen by kind. Kind 0 reads each value as a pair of
 * flags that ends or fails a paging load in the auto-buy record list. Any other kind reads it as a
 * VIP status bean and redraws the recharge screen's membership card. It then copies the same
 * status fields onto the current user and stores the user back through User.set.
 */
package app.listeners

import android.view.View
import androidx.lifecycle.Observer
import com.jz.dldj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.data.response.member.VipStatusBean
import com.jz.jzdj.ui.activity.AutoBuyRecordActivity
import com.jz.jzdj.ui.activity.NewVipRechargeActivity
import com.lib.base_module.User
import com.lib.common.util.TimeDateUtils
import util.ViewUtils
import kotlin.Pair

/**
 * kind must match the activity passed as context: onChanged casts it to AutoBuyRecordActivity for
 * 0 and to NewVipRechargeActivity otherwise, and a mismatch throws ClassCastException.
 */
class ActivityStatusObserver(private val kind: Int, private val context: BaseActivity<*, *>) :
    Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (kind) {
            0 -> {
                val context = context as AutoBuyRecordActivity
                val pair = t as Pair<Boolean, Boolean>
                // On success both flags go to completeLoad. On failure the list is marked failed
                // and isLoading is reset to false.
                if (pair.first) {
                    (context.binding).recordList.completeLoad(pair.first, pair.second)
                } else {
                    (context.binding).recordList.markLoadFailed(true)
                    context.isLoading = false
                }
            }

            else -> {
                val context = context as NewVipRechargeActivity
                val bean = t as VipStatusBean
                val statusView = context.binding.tvLoginTip
                // The login tip shows only to logged-out users whose status is not 2. For example,
                // logged out with status 3 shows it, and status 2 hides it whether or not anyone
                // is logged in.
                ViewUtils.setVisible(statusView, !User.isLogin() && 2 != bean.status)
                when (bean.status) {
                    2 -> {
                        context.binding.vipInfoLayout.setBackgroundResource(R.drawable.shape_user_opening_vip_bg)
                        context.binding.tvVipStatus.text =
                            "有效期至： ${TimeDateUtils.formatTime(bean.expiredTimestamp * 1000, "yyyy.MM.dd")}"
                        context.binding.ivVipBadge.visibility = View.VISIBLE
                        context.binding.ivVipBadge.setImageResource(R.mipmap.icon_vip_recharge_is_vip)
                        context.binding.tvOpenVip.text = "立即续费"
                    }

                    3 -> {
                        // An expired status still falls back to the not-VIP state when logged out,
                        // so only logged-in users see the expired card.
                        if (!User.isLogin()) {
                            context.showNotVipState()
                        } else {
                            context.binding.vipInfoLayout.setBackgroundResource(R.drawable.shape_user_open_vip_expired_bg)
                            context.binding.tvVipStatus.text = "您的 VIP 已过期"
                            context.binding.ivVipBadge.visibility = View.VISIBLE
                            context.binding.ivVipBadge.setImageResource(R.mipmap.icon_vip_recharge_vip_out_time)
                            context.binding.tvOpenVip.text = "立即续费"
                        }
                    }

                    else -> context.showNotVipState()
                }
                // Each User.get() access is null-safe, so with no current user these writes do
                // nothing.
                User.get()?.vip_status = bean.status
                User.get()?.current_timestamp = bean.currentTimestamp
                User.get()?.vip_expired_timestamp = bean.expiredTimestamp
                User.get()?.free_kb = bean.freeKb
                User.get()?.charge_kb = bean.chargeKb

                // Persists the user after all five fields above have been copied from the bean.
                User.set(User.get())
            }
        }
    }
}
