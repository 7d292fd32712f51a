/*
 * Serves several screens through one androidx.lifecycle Observer class. The switch_type given at
 * construction picks the branch that onChanged runs. That branch casts both consumer and the
 * emitted value to the types it expects, then updates that screen's views or hands off to a static
 * helper on the screen's class. Any switch_type outside 0–7 falls to the MeFragment branch. Each
 * instance must therefore be built with a consumer and a LiveData value type that match its
 * switch_type, or the casts throw.
 */
package setting.interest.listener

import android.view.View
import androidx.lifecycle.Observer
import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import com.jz.jzdj.data.response.member.SingleBindCard
import com.jz.jzdj.setting.interest.InterestSettingDialogFragment
import com.jz.jzdj.theatertab.view.TheaterSubListStaggered2cFragment
import com.jz.jzdj.ui.activity.NewVipRechargeActivity
import com.jz.jzdj.ui.activity.SimpleActivity
import com.jz.jzdj.ui.fragment.MeFragment
import com.lib.base_module.User
import com.lib.base_module.user.UserBean
import com.scwang.smart.refresh.layout.constant.RefreshState

/**
 * 按 switch_type 分发到不同页面的 Observer，consumer 为对应页面实例
 */
class SwitchObserver<T> : Observer<T> {

    /**
     * Fixed for the instance's lifetime; it selects the onChanged branch.
     */
    private val switch_type: Int
    /**
     * Held as Any and cast per branch. The observer keeps a strong reference to it for as long as
     * it stays registered.
     */
    private val consumer: Any

    constructor(type: Int, consumer: Any) {
        this.switch_type = type
        this.consumer = consumer
    }

    override fun onChanged(t: T) {
        when (switch_type) {
            0 -> {
                val fragment = consumer as InterestSettingDialogFragment
                // The Boolean both enables the confirm button and picks its label.
                val hasSelected = t as Boolean
                fragment.binding.tvConfirm.isEnabled = hasSelected
                fragment.binding.tvConfirm.text = if (hasSelected) "选好了" else "请选择你喜欢的分类"
            }
            1 -> {
                val fragment = consumer as TheaterSubListStaggered2cFragment
                // Emissions that arrive while the fragment is not in its resumed state are
                // dropped, not queued.
                if (fragment.isResumedState()) {
                    fragment.binding.rv.stopScroll()
                    fragment.binding.refreshLayout.finishLoadMore(true)
                    // The running scroll is stopped and load-more finished before jumping to the
                    // top. The fragment's own state is reset last.
                    fragment.binding.rv.scrollToPosition(0)
                    // 关闭刷新头或加载尾
                    fragment.binding.refreshLayout.closeHeaderOrFooter()
                    fragment.resetState()
                }
            }
            2 -> {
                val activity = consumer as com.jz.jzdj.ui.activity.CommonWebActivity
                val vipOrderStatus = t as com.jz.jzdj.data.response.member.VipOrderStatus
                com.jz.jzdj.ui.activity.CommonWebActivity.onOrderStatusChanged(activity, vipOrderStatus)
            }
            3 -> {
                val activity = consumer as NewVipRechargeActivity
                // When the view model's showBindCard is false, this branch leaves every view
                // untouched.
                val list = t as List<SingleBindCard>?
                if (activity.viewModel.showBindCard) {
                    // A null list is treated like an empty one: only the add-card layout shows,
                    // and both card rows are hidden.
                    if (list != null && list.size > 0) {
                        activity.binding.layoutAddCard.visibility = View.GONE
                        activity.binding.layoutCardList.visibility = View.VISIBLE
                        if (list.size >= 1) {
                            val card = list[0]
                            activity.binding.layoutCard1.visibility = View.VISIBLE
                            // card_type 2 gets the credit-card label and any other value the
                            // debit-card label. For example, bank_name A with card_no_last 1234
                            // and card_type 2 gives A信用卡（1234）.
                            activity.binding.tvCard1.text = if (card.card_type == 2) {
                                "${card.bank_name}信用卡（${card.card_no_last}）"
                            } else {
                                "${card.bank_name}储蓄卡（${card.card_no_last}）"
                            }
                            val selectedCard = activity.viewModel.selectedCard
                            // A row is marked selected only when payWay is 7 and the card id
                            // equals the view model's selectedCard id. A null selectedCard leaves
                            // the row unselected.
                            activity.binding.layoutCard1.isSelected =
                                activity.payWay == 7 && selectedCard != null && card.id == selectedCard.id
                        }
                        // Only the first two cards are shown, so a list of three still fills just
                        // two rows. With one card, row 2 is hidden.
                        if (list.size >= 2) {
                            val card = list[1]
                            activity.binding.layoutCard2.visibility = View.VISIBLE
                            activity.binding.tvCard2.text = if (card.card_type == 2) {
                                "${card.bank_name}信用卡（${card.card_no_last}）"
                            } else {
                                "${card.bank_name}储蓄卡（${card.card_no_last}）"
                            }
                            val selectedCard = activity.viewModel.selectedCard
                            activity.binding.layoutCard2.isSelected =
                                activity.payWay == 7 && selectedCard != null && card.id == selectedCard.id
                        } else {
                            activity.binding.layoutCard2.visibility = View.GONE
                        }
                    } else {
                        activity.binding.layoutAddCard.visibility = View.VISIBLE
                        activity.binding.layoutCardList.visibility = View.GONE
                        activity.binding.layoutCard1.visibility = View.GONE
                        activity.binding.layoutCard2.visibility = View.GONE
                    }
                }
            }
            4 -> {
                val activity = consumer as SimpleActivity
                val refreshOnResume = t as Boolean
                // Only a false value finishes the pull-to-refresh, as successful; true leaves the
                // refresh layout as it is.
                if (!refreshOnResume) {
                    activity.binding.refreshLayout.finishRefresh(true)
                }
            }
            5 -> {
                val activity = consumer as com.jz.jzdj.ui.activity.collection.VideoCollectionDetailsActivity
                // The Pair is cast without checking its element types; playBinding receives it as
                // Pair<*, *>.
                val playSelect = t as Pair<*, *>
                com.jz.jzdj.ui.activity.collection.VideoCollectionDetailsActivity.playBinding(activity, playSelect)
            }
            6 -> {
                val activity = consumer as com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
                val isVideoPlaying = t as Boolean
                com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2.onOperaVisibilityChanged(activity, isVideoPlaying)
            }
            7 -> {
                val fragment = consumer as com.jz.jzdj.ui.fragment.CollectBookFragment
                val result = t as Boolean
                com.jz.jzdj.ui.fragment.CollectBookFragment.onBookListChanged(fragment, result)
            }
            else -> {
                // Default branch for every switch_type not matched above, including negative
                // values.
                val fragment = consumer as MeFragment
                val userInfo = t as UserBean?
                User.set(userInfo)
                // The global user is set and FloatGoldJobPresent is notified even when the user is
                // null; only the fragment update is skipped then.
                FloatGoldJobPresent.onUserChanged()
                if (userInfo != null) {
                    fragment.updateUserInfo(userInfo)
                }
            }
        }
    }
}
