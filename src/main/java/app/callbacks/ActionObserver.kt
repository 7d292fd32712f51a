/*
 * Routes LiveData updates to one of several screens through a single Observer class. The
 * constructor's type number picks a branch, and that branch casts state to the screen it expects
 * and value to the payload it expects. A type paired with the wrong state, or a value of another
 * type, throws ClassCastException when the update arrives, not when the observer is built. Any
 * type outside 0 to 11 falls to the last branch.
 */
package app.callbacks

import android.view.View

import androidx.lifecycle.Observer

import com.jz.jzdj.app.outlink.outLinkInfoLd
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.data.response.member.VipCouponDialogBean
import com.jz.jzdj.data.response.member.VipRightsListBean
import com.jz.jzdj.data.response.member.VipStatusBean
import com.jz.jzdj.theatertab.view.TheaterFragment
import com.jz.jzdj.theatertab.view.TheaterSubListNormalOperationFragment
import com.jz.jzdj.ui.activity.AutoBuyRecordActivity
import com.jz.jzdj.ui.activity.FreeKBRecordActivity
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.activity.NewVipRechargeActivity
import com.jz.jzdj.ui.activity.SettingActivity
import com.jz.jzdj.ui.activity.collection.VideoCollectionDetailsActivity
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.dialog.NewVipRechargeDialog
import com.jz.jzdj.ui.dialog.signIn.daily.DailySignInDialog
import com.jz.jzdj.ui.fragment.AiVideoFragment
import com.jz.jzdj.ui.fragment.MineIncomeMoneyFragment
import com.lib.base_module.User
import com.lib.base_module.user.UserBean
import com.lib.common.ext.scrollToPositionWithOffset
import com.lib.common.ext.showToast
import com.drake.brv.utils.bindingAdapter
import utils.dismissLoadingDialog
import utils.logWarn
import utils.setVisible
import utils.show

class ActionObserver(
    val type: Int,
    val state: Any
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                val m = state as TheaterFragment
                // The Boolean is passed unchanged to finishRefresh, so false ends the refresh the
                // same way true does, just with that flag.
                val hasData = value as Boolean
                m.binding.refreshLayout.finishRefresh(hasData)
            }

            1 -> {
                val m = state as TheaterSubListNormalOperationFragment
                @Suppress("UNCHECKED_CAST")
                val data = value as List<Any?>
                // The list is scrolled to position 0 and the player reset before the models are
                // replaced, so the new list is shown from its top.
                m.binding.rv.scrollToPositionWithOffset(0, 0)
                m.resetPlayer()
                m.binding.rv.bindingAdapter.models = data
            }

            2 -> {
                val m = state as AutoBuyRecordActivity
                @Suppress("UNCHECKED_CAST")
                val items = value as List<Any?>?
                if (!items.isNullOrEmpty()) {
                    // Reached only for a non-empty list; an empty or null list leaves the content
                    // layout, status view and adapter models as they were.
                    m.binding.contentLayout.show()
                    m.binding.statusView.showSuccess()
                    m.adapter?.models = items
                }
            }

            3 -> {
                val s = state as FreeKBRecordActivity
                @Suppress("UNCHECKED_CAST")
                val m = value as Pair<Boolean, Boolean>
                // With first true, both flags go to finish. With first false, only
                // finishRefresh(true) runs and second is ignored: (true, false) calls finish(true,
                // false), while (false, true) calls finishRefresh(true).
                if (m.first) {
                    s.binding.refreshLayout.finish(m.first, m.second)
                } else {
                    s.binding.refreshLayout.finishRefresh(true)
                }
            }

            4 -> {
                val s = state as MainActivity
                val payResult = value as String?
                if (payResult != null) {
                    // Only a non-null string acts. The handled flag is set before checkOutLinkJump
                    // runs, and afterwards null is posted to outLinkInfoLd.value; a null reaching
                    // this branch does nothing.
                    s.intentHandled = true
                    s.checkOutLinkJump()
                    outLinkInfoLd.value.postValue(null)
                }
            }

            5 -> {
                val m = state as NewVipRechargeActivity
                val data = value as VipRightsListBean
                m.binding.rvRights.bindingAdapter.models = data.info
                m.rightsList = data.detailInfo
            }

            6 -> {
                val s = state as SettingActivity
                val u = value as UserBean
                // The UserBean is not read. The logout dialog is dismissed and the logout button
                // hidden before the activity finishes.
                s.logoutDialog?.dismiss()
                s.binding.tvLogout.visibility = View.INVISIBLE
                s.finish()
            }
            7 -> {
                val s = state as VideoCollectionDetailsActivity
                val v = value as VipStatusBean
                // Each field is written only when User.get() returns a user, and User.set then
                // stores that same object back.
                User.get()?.vip_status = v.status
                User.get()?.current_timestamp = v.currentTimestamp
                User.get()?.vip_expired_timestamp = v.expiredTimestamp
                User.get()?.free_kb = v.freeKb
                User.get()?.charge_kb = v.chargeKb
                User.set(User.get())
                // Only status 2 shows the toast and hides vipLayout; the loading dialog is
                // dismissed for every status.
                if(v.status == 2){
                    showToast("您已成功购买会员")
                    s.binding.vipLayout.setVisible(false)
                }
                dismissLoadingDialog()
            }

            8 -> {
                val m = state as ShortVideoActivity2
                val detail = value as TheaterDetailBean
                // This branch only casts and hands both objects to the screen's own static
                // handler; types 9 and 11 work the same way.
                ShortVideoActivity2.onTheaterDetailLoaded(m, detail)
            }

            9 -> {
                val m = state as NewVipRechargeDialog
                val data = value as VipCouponDialogBean
                NewVipRechargeDialog.showVipCouponDialog(m, data)
            }

            10 -> {
                val m = state as DailySignInDialog
                val v = value as Boolean
                logWarn("binding.dailySwitch:${v}","zdg")
                m.binding.dailySwitch.isChecked = v
            }
            11 -> {
                val m = state as AiVideoFragment
                val v = value as Boolean
                AiVideoFragment.onLoadStateChanged(m, v)
            }
            else -> {
                // Every type number not matched above lands here, so a new type needs its own
                // branch placed before this else.
                val m = state as MineIncomeMoneyFragment
                @Suppress("UNCHECKED_CAST")
                val data = value as Pair<Boolean, Boolean>
                if (data.first) {
                    m.binding.refreshLayout.finish(data.first, data.second)
                } else {
                    m.binding.refreshLayout.finishRefresh(true)
                    // isRefreshing is cleared only on this path; when first is true it keeps its
                    // value.
                    m.isRefreshing = false
                }
            }
        }
    }

}
