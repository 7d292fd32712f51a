/*
 * Routes LiveData emissions to a screen, a view binding or a MediatorLiveData, chosen by kind.
 * Each branch casts target and value to its own expected types before acting, so a mismatch fails
 * at emission, not at construction. Kinds 0 to 9 have explicit branches. Any other kind treats
 * target as a MediatorLiveData<String> and turns a Boolean into a button label.
 */
package app.observer

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.jz.jzdj.data.response.member.VipCouponDialogBean
import com.jz.jzdj.data.response.member.VipGoodsListBean
import com.jz.jzdj.databinding.ActivityDebugBinding
import com.jz.jzdj.databinding.DialogBarrageReportBinding
import com.jz.jzdj.search.view.SimpleSearchForecastFragment
import com.jz.jzdj.theatertab.data.TheaterOperateItemData
import com.jz.jzdj.ui.activity.AccountSafeActivity
import com.jz.jzdj.ui.activity.DebugActivity
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.activity.NewVipRechargeActivity
import com.jz.jzdj.ui.activity.SelectBankCardActivity
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.dialog.feedback.BarrageReportDialog
import com.jz.jzdj.ui.fragment.AiVideoFragment
import com.jz.jzdj.ui.fragment.MineIncomeGoldFragment
import com.jz.jzdj.ui.viewmodel.MainViewModel
import com.lib.base_module.User
import com.lib.base_module.user.UserBean
import com.drake.brv.utils.bindingAdapter

// Observer for LiveData updates; [kind] selects which screen handles the value.
class LiveDataUpdater(val kind: Int, val target: Any) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val host = target as SimpleSearchForecastFragment
                // The emitted search word must be non-null, and each change starts a forecast
                // lookup for it.
                val v = value as String
                val helloLD = SimpleSearchForecastFragment.initialIndex
                host.viewModel.forecastByWord(v)
            }

            1 -> {
                val host = target as AccountSafeActivity
                val bean = value as UserBean?
                val startTime = AccountSafeActivity.placeholderCode
                // User.set runs before refreshUserInfo, so the global user already holds the new
                // bean when the screen refreshes.
                User.set(bean)
                host.refreshUserInfo()
                // Elvis binds tighter than ==, so this compares (count ?: 0) with 0. A null bean
                // or a count of 0 shows the unbound hint, and a count of 2 shows "2张".
                host.binding.bankCard.setHint(if (bean?.has_bind_bank_card ?: 0 == 0) "未绑卡" else "${bean?.has_bind_bank_card}张")
                // The same null-or-zero test on has_pay_password picks between the not-set hint
                // and the modify hint.
                host.binding.pwdView.setHint(if (bean?.has_pay_password ?: 0 == 0) "未设置" else "修改")

            }

            2 -> {
                val binding = target as ActivityDebugBinding
                val env = value as String?
                val env1 = DebugActivity.defaultCode
                // An env of A to D selects exactly one button. Null or any other string clears all
                // four.
                binding.envA.setSelected("A" == env)
                binding.envB.setSelected("B" == env)
                binding.envC.setSelected("C" == env)
                binding.envD.setSelected("D" == env)
            }

            3 -> {
                val host = target as MainActivity
                val item = value as TheaterOperateItemData
                // Only the item's id and jumpLinks are carried into the drag-view data.
                host.bindDragView(MainViewModel.DragOperateData(item.id, item.jumpLinks))
            }

            4 -> {
                val host = target as NewVipRechargeActivity
                host.showCouponDialog(value as VipCouponDialogBean)
            }

            5 -> {
                val host = target as SelectBankCardActivity
                val requestCode = SelectBankCardActivity.defaultCounter
                val list = value as List<String>?
                if (!list.isNullOrEmpty()) {
                    host.resultAdapter.models = list
                } else {
                    host.resultAdapter.models = kotlin.collections.buildList {
                        add("")
                    }
                }
            }

            6 -> {
                val host = target as ShortVideoActivity2
                ShortVideoActivity2.onVipGoods(host, value as VipGoodsListBean)
            }

            7 -> {
                val binding = target as DialogBarrageReportBinding
                val requestCode = BarrageReportDialog.DEFAULT_VALUE
                (value as List<Any?>?).run {
                    // A null list is passed through as null models, and run only binds the list as
                    // this.
                    binding.d.bindingAdapter.models = this
                }
            }

            8 -> {
                val host = target as AiVideoFragment
                // another version's branch: nothing constructs kind 8 (the fragment has no onStateChanged)
            }

            9 -> {
                val host = target as MineIncomeGoldFragment
                val pair = value as Pair<Boolean, Boolean>
                val requestCode = MineIncomeGoldFragment.PAGE_START
                // When first is true, both flags go to finish. Otherwise the refresh is ended as
                // successful and the fragment's isRefreshing flag is cleared.
                if (pair.first) {
                    host.binding.refreshLayout.finish(pair.first, pair.second)
                } else {
                    host.binding.refreshLayout.finishRefresh(true)
                    host.isRefreshing = false
                }
            }

            else -> {
                val host = target as MediatorLiveData<String>
                // Only Boolean true selects the in-progress label. False, null or any other value
                // gives the publish label.
                host.value = if (value == true) "发表中..." else "发表视频"
            }
        }
    }
}
