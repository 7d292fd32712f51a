/*
 * Follows the same scheme as ActionObserver for another set of screens. The type picks a branch,
 * which casts state to its screen or holder and value to its payload, and a mismatch throws
 * ClassCastException when the update is delivered. Several branches finish a refresh layout from a
 * Pair of flags. Others refresh tab titles, fill withdrawal lists, set player volume or re-enable
 * a follow control. Every type above 8 falls to the last branch.
 */
package app.callbacks

import androidx.lifecycle.Observer

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.data.response.WithDrawalMoneyInfo
import com.jz.jzdj.data.response.WithDrawalMoneyInfoBean
import com.jz.jzdj.databinding.DialogTodaytaskBinding
import com.jz.jzdj.theatertab.view.AllRankListActivity
import com.jz.jzdj.theatertab.view.TheaterSubListNormal3cFragment
import com.jz.jzdj.ui.activity.NewKBRechargeActivity
import com.jz.jzdj.ui.activity.RechargeKbRecordActivity
import com.jz.jzdj.ui.activity.WithDrawalActivity
import com.jz.jzdj.ui.activity.shortvideo.PlayerEngine
import com.jz.jzdj.ui.dialog.todaytask.TodayTaskDialog
import com.jz.jzdj.ui.fragment.HomeVideoHistoryFragment
import com.jz.jzdj.ui.fragment.MineCollectBookFragment
import com.lib.common.ext.scrollToPositionWithOffset
import com.drake.brv.utils.models
import utils.setVisible

class SwitchObserver(
    val type: Int,
    val state: Any
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                val s = state as AllRankListActivity
                val v = value as Boolean
                val indicator = s.binding.tabIndicator
                // The Boolean is not read. The update only asks the navigator to refresh from
                // RankTabAdapter, which picks its colours from the app bar collapse flag.
                indicator.navigator?.notifyDataSetChanged()
            }

            1 -> {
                val m = state as TheaterSubListNormal3cFragment
                @Suppress("UNCHECKED_CAST")
                val data = value as List<Any?>
                // As in ActionObserver type 1, the list is scrolled to the top and the player
                // reset before the models change.
                m.binding.rv.scrollToPositionWithOffset(0, 0)
                m.resetPlayer()
                m.binding.rv.models = data
            }

            2 -> {
                val s = state as NewKBRechargeActivity
                // Any update clears the stored payment bean; the value is not read.
                s.vipPayBean = null
            }

            3 -> {
                val s = state as RechargeKbRecordActivity
                @Suppress("UNCHECKED_CAST")
                val m = value as Pair<Boolean, Boolean>
                // With first false, load-more is finished instead of refresh, refreshing is
                // cleared, and second is ignored.
                if (m.first) {
                    s.binding.refreshLayout.finish(m.first, m.second)
                } else {
                    s.binding.refreshLayout.finishLoadMore(true)
                    s.refreshing = false
                }
            }

            4 -> {
                val s = state as WithDrawalActivity
                val withDrawalMoneyInfoBean = value as WithDrawalMoneyInfoBean
                // Each of the alipay, weixin and rules sections is shown, and its list bound, only
                // when its list is non-empty. An empty or null list hides the section and leaves
                // its previous models in place.
                s.binding.statusView.showSuccess()
                s.binding.groupZfb.setVisible(!withDrawalMoneyInfoBean.alipay.isNullOrEmpty())
                if (!withDrawalMoneyInfoBean.alipay.isNullOrEmpty()) {
                    // moneyInfos is taken from the alipay list alone and is left unchanged when
                    // that list is empty.
                    s.moneyInfos = withDrawalMoneyInfoBean.alipay as ArrayList<WithDrawalMoneyInfo>
                    s.binding.rvZfb.models = withDrawalMoneyInfoBean.alipay
                }
                s.binding.groupWx.setVisible(!withDrawalMoneyInfoBean.weixin.isNullOrEmpty())
                if (!withDrawalMoneyInfoBean.weixin.isNullOrEmpty()) {
                    s.binding.rvWx.models = withDrawalMoneyInfoBean.weixin
                }
                s.binding.groupRules.setVisible(!withDrawalMoneyInfoBean.rules.isNullOrEmpty())
                if (!withDrawalMoneyInfoBean.rules.isNullOrEmpty()) {
                    s.binding.rvRules.models = withDrawalMoneyInfoBean.rules
                }
                // notifyMoney runs after all three sections are settled.
                s.notifyMoney()
            }

            5 -> {
                val m = state as PlayerEngine
                val v = value as Boolean
                // Nothing happens while engine is null. A true value sets both channels to volume
                // 1, and false sets them to 0.5.
                m.engine?.let {
                    val percent = if (v) 1f else 0.5f
                    it.setIntOption(415, 1)
                    it.setVolume(percent, percent)
                }
            }

            6 -> {
                // The binding and Pair go to TodayTaskDialog as they are; the unchecked cast does
                // not check the Pair's element types.
                @Suppress("UNCHECKED_CAST")
                TodayTaskDialog.onPiggyBankChanged(state as DialogTodaytaskBinding, value as Pair<Boolean, String?>)
            }

            7 -> {
                val m = state as HomeVideoHistoryFragment
                @Suppress("UNCHECKED_CAST")
                val isDataChanged = value as Pair<Boolean, Boolean>
                if (isDataChanged.first) {
                    // The no-more-data flag is reset before finish runs, and the footer then
                    // follows second.
                    m.binding.refreshLayout.setNoMoreData(false)
                    m.binding.refreshLayout.finish(isDataChanged.first, isDataChanged.second)
                    m.toggleFooter(isDataChanged.second)
                } else {
                    // With first false, only load-more is finished; the no-more-data flag and
                    // footer are left unchanged.
                    m.binding.refreshLayout.finishLoadMore(true)
                }
            }

            8 -> {
                val m = state as MineCollectBookFragment
                @Suppress("UNCHECKED_CAST")
                val isDataChanged = value as Pair<Boolean, Boolean>
                if (isDataChanged.first) {
                    m.binding.refreshLayout.finish(isDataChanged.first, isDataChanged.second)
                } else {
                    m.binding.refreshLayout.finishLoadMore(true)
                    // hasRefreshed is cleared only on this path; when first is true it keeps its
                    // value.
                    m.hasRefreshed = false
                }
            }

            else -> {
                // Every type not matched above lands here. The String is not read, and enable is
                // set only when followVO exists.
                val m = state as RecommendVideoBean
                val info = value as String?
                m.followVO?.enable?.set(true)

            }
        }
    }

}
