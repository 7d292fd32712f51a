/*
 * Reacts to LiveData updates for one of two screens, chosen by the type given at construction.
 * Type 0 finishes the auto-buy record list's refresh or load-more. Any other type redraws the VIP
 * recharge header from a VipStatusBean and then writes that status back into the stored user. The
 * context and value are cast to what the type implies, so a mismatched pairing throws
 * ClassCastException.
 */
package app.ui.callbacks

import android.view.View
import androidx.lifecycle.Observer
import com.jz.dldj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.data.response.member.VipStatusBean
import com.jz.jzdj.ui.activity.AutoBuyRecordActivity
import com.jz.jzdj.ui.activity.NewVipRechargeActivity
import com.lib.base_module.User
import com.lib.common.util.TimeDateUtils
import app.log2.ViewUtils

class ActivityDataObserver(val context: BaseActivity<*, *>, val type: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when(type) {
            0 -> {
                context as AutoBuyRecordActivity
                value as Pair<Boolean, Boolean>
                context.binding.smartLayout.apply {
                    // The first flag picks the path: (true, false) calls finishLoadMore(true,
                    // false), while (false, anything) ends the pull-to-refresh and clears
                    // isRefreshing, ignoring the second flag.
                    if (value.first) {
                        finishLoadMore(value.first, value.second)

                    } else {
                        finishRefresh(true)
                        context.isRefreshing = false
                    }
                }
            }
            else -> {
                context as NewVipRechargeActivity
                value as VipStatusBean
                // The user info bar is shown only for a guest whose status is not 2; being logged
                // in or holding status 2 hides it.
                ViewUtils.setVisible(context.binding.flvUserInfo, !(User.isLogin || value.status == 2))
                when(value.status) {
                    2 -> { //VIP
                        context.binding.headConstraint.setBackgroundResource(R.drawable.shape_user_opening_vip_bg)
                        // The timestamp is multiplied by 1000, so it is taken as seconds; e.g.
                        // 86400 becomes 86400000 ms before formatting.
                        context.binding.tvExpireTime.text = "有效期至： ${TimeDateUtils.formatTime(value.expiredTimestamp * 1000, "yyyy.MM.dd")}"
                        context.binding.ivVipState.visibility = View.VISIBLE
                        context.binding.ivVipState.setImageResource(R.mipmap.icon_vip_recharge_is_vip)
                        context.binding.tvVipState.text = "立即续费"
                    }
                    3 -> { //VIP已过期
                        if (!User.isLogin) { //游客
                            context.showNotVipState()
                        } else {
                            context.binding.headConstraint.setBackgroundResource(R.drawable.shape_user_open_vip_expired_bg)
                            context.binding.tvExpireTime.text = "您的 VIP 已过期"
                            context.binding.ivVipState.visibility = View.VISIBLE
                            context.binding.ivVipState.setImageResource(R.mipmap.icon_vip_recharge_vip_out_time)
                            context.binding.tvVipState.text = "立即续费"
                        }
                    }
                    else -> context.showNotVipState()
                }
                // Runs for every status; if User.get() returns null the field copy is skipped, but
                // User.set is still called with that result.
                User.get()?.run {
                    vip_status = value.status
                    current_timestamp = value.currentTimestamp
                    vip_expired_timestamp = value.expiredTimestamp
                    free_kb = value.freeKb
                    charge_kb = value.chargeKb
                }
                User.set(User.get())
            }
        }
    }
}
