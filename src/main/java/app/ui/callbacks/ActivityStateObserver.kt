/*
 * Observer that handles three screens by type. Type 0 reacts to a sent verification code by
 * toasting and starting the countdown. Type 1 merges a page of watch history into the activity's
 * item list and adapter. Any other type stores a UserBean and shows its charged and free balances.
 * The activity is cast to match the type, so the pairing must agree.
 */
package app.ui.callbacks

import android.view.View
import androidx.lifecycle.Observer
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.data.response.HistoryBean
import com.jz.jzdj.ui.activity.LoginVerificationCodeActivity
import com.jz.jzdj.ui.activity.MineHistoryActivity
import com.jz.jzdj.ui.activity.RechargeConsumptionRecordActivity
import com.jz.jzdj.ui.viewmodel.MineHistoryViewModel
import com.lib.base_module.User
import com.lib.base_module.user.UserBean
import com.lib.common.ext.showLongToast
import app.log2.formatGroupedInt
import com.drake.brv.utils.bindingAdapter

class ActivityStateObserver(val context: BaseActivity<*, *>, val type: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                context as LoginVerificationCodeActivity
                "验证码发送成功".showLongToast()
                // The emitted value is not read here; any emission starts the countdown.
                context.countdownTimer.start()
            }
            1 -> {
                context as MineHistoryActivity
                value as List<HistoryBean>?
                val refresh = (context.viewModel as MineHistoryViewModel).isRefreshing
                // On refresh, old items and checked positions are dropped before appending, so a
                // refresh replaces the list while load-more extends it.
                if (refresh) { //刷新状态
                    context.binding.rvHistoryList.bindingAdapter.checkedPosition.clear()
                    context.items.clear()
                    context.binding.rvHistoryList.bindingAdapter.notifyDataSetChanged()
                }
                // With a null or empty page only the refresh clearing happens; finishLoadMore,
                // select-all and the edit button are left untouched.
                if (!value.isNullOrEmpty()) {
                    //编辑状态下新添加的数据也设为编辑状态
                    val isEdit = context.binding.rvHistoryList.bindingAdapter.toggleMode
                    for (data in value) {
                        if (isEdit)
                            data.isEdit = true
                        context.items.add(data)
                    }
                    // Each title goes before the first matching entry, the earlier title first,
                    // then the recent one; e.g. [R1, R2, O1] becomes [R1, R2, earlier, O1], then
                    // [recent, R1, R2, earlier, O1]. A title already present is not added again.
                    if (!context.items.contains(context.earlierTitle)) { //是否含有3天前标题
                        val index = context.items.indexOfFirst {
                            (it is HistoryBean && !it.lastThreeDay)
                        }
                        if (index >= 0)
                            context.items.add(index, context.earlierTitle)
                    }
                    if (!context.items.contains(context.recentTitle)) { //是否含有三天内观看标题
                        val index = context.items.indexOfFirst {
                            (it is HistoryBean && it.lastThreeDay)
                        }
                        if (index >= 0)
                            context.items.add(index, context.recentTitle)
                    }
                    context.binding.refreshLayout.finishLoadMore()
                    // Reapplies select-all so items appended while everything is selected also
                    // become checked.
                    if (context.allSelected) {
                        context.binding.rvHistoryList.bindingAdapter.checkedAll(true)
                    }
                    context.binding.rvHistoryList.bindingAdapter.notifyDataSetChanged()
                    context.binding.editBtn.visibility = View.VISIBLE
                }
            }
            else -> {
                context as RechargeConsumptionRecordActivity
                value as UserBean
                User.set(value)
                context.binding.tvBuyed.text = value.chargeKB.formatGroupedInt()
                context.binding.tvGrantedBalance.text = value.freeKB.formatGroupedInt()
            }
        }
    }

}
