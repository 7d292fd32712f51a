package app.observers

import androidx.lifecycle.Observer

import com.drake.brv.utils.bindingAdapter
import com.jz.jzdj.findtab.view.SquareFragment
import com.jz.jzdj.ui.activity.LoginVerificationCodeActivity
import com.jz.jzdj.ui.activity.MineIncomeActivity
import com.jz.jzdj.ui.activity.RechargeKbRecordActivity
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.fragment.HomeVideoHistoryFragment
import com.jz.jzdj.ui.fragment.MineCollectBookFragment
import com.lib.base_module.User
import com.lib.base_module.user.UserBean
import com.lib.common.ext.scrollToOffset
import viewext.needDisplayEx

/**
 * Single observer whose type picks the screen and handler that receiver must match.
 */
class CaseObserver(
    val type: Int,
    val receiver: Any
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (type) {
            0 -> {
                receiver as SquareFragment
                val value = t as List<Any?>?
                receiver.run {
                    // Scrolls to the top before the models are swapped, so the new list shows from
                    // its first row.
                    binding.rv.scrollToOffset(0, 0)
                    binding.rv.bindingAdapter.models = value
                }
            }
            1 -> {
                LoginVerificationCodeActivity.onLoginSucceeded(receiver as LoginVerificationCodeActivity)
            }
            2 -> {
                receiver as MineIncomeActivity
                // A null value fails this non-null cast.
                val value = t as UserBean
                receiver.run {
                    User.set(value)
                    binding.tvGoldNum.text = value.species
                    binding.tvMoneyNum.text = value.cash_remain
                }
            }
            3 -> {
                receiver as RechargeKbRecordActivity
                receiver.run {
                    // The empty state is shown whatever value arrives.
                    binding.statusView.showEmpty("\u6682\u65e0\u8bb0\u5f55")
                }
            }
            4 -> {
                receiver as ShortVideoActivity2
                val value = t as UserBean?
                receiver.run {
                    User.set(value)
                    // Clears the order, then resets the controller. The callback is stopped first
                    // and started last, so it restarts with 3 retries and a countdown of 300.
                    orderId = ""
                    val controller = payRefreshController
                    controller.retryCount = 3
                    controller.sideEffects.onRefreshCallback(8, null)
                    controller.orderId = ""
                    // another version's branch: nothing constructs kind 4; callback is the controller's listener
                    controller.listener.onStop()
                    controller.isPolling = false
                    controller.refreshDelay = 300
                    controller.listener.onStart()
                }
                Unit
            }
            5 -> {
                receiver as HomeVideoHistoryFragment
                val delState = t as Boolean
                receiver.binding.clBottom.needDisplayEx(delState)
                receiver.binding.rvVideo.bindingAdapter.run {
                    // Toggles only when the mode differs, so the same value sent twice changes
                    // nothing.
                    if (delState != toggleMode) toggle()
                }
                if (delState) {
                    receiver.binding.rvVideo.bindingAdapter.run {
                        if (delState != toggleMode) toggle()
                    }
                }
            }
            else -> {
                // Any type not listed above lands here.
                MineCollectBookFragment.onEmptyStateChanged(receiver as MineCollectBookFragment, t as Boolean?)
            }
        }
    }
}
