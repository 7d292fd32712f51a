/*
 * Routes LiveData updates to one of several screens: the constructor's type picks a branch, and
 * that branch casts owner to the screen it expects and value to the payload it expects, so a
 * mismatched pair throws ClassCastException. The list branches rebuild list state held by the
 * owner and then refresh its adapter. The user branches store the new UserBean through User.set
 * before touching views or payment state. Kind 5 resets the owner's payment-refresh controller and
 * restarts its fallback timer, and any unmatched type posts a follow-change event built from
 * owner, ignoring value.
 */
package app.listeners2

import android.view.View
import androidx.lifecycle.Observer
import app.signin.model.BookCollectListItemVM
import com.jz.jzdj.data.response.HistoryBean
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.databinding.ActivityMineHistoryBinding
import com.jz.jzdj.databinding.ActivityRechargeConsumptionRecordBinding
import com.jz.jzdj.databinding.FragmentMineCollectBookBinding
import com.jz.jzdj.databinding.FragmentSearchHomeBinding
import com.jz.jzdj.search.view.SearchHomeFragment
import com.jz.jzdj.ui.activity.LoginVerificationCodeActivity
import com.jz.jzdj.ui.activity.MineHistoryActivity
import com.jz.jzdj.ui.activity.RechargeConsumptionRecordActivity
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.fragment.HomeVideoHistoryFragment
import com.jz.jzdj.ui.fragment.MineCollectBookFragment
import com.jz.jzdj.ui.viewmodel.MineCollectBookViewModel
import com.jz.jzdj.ui.viewmodel.MineHistoryViewModel
import com.lib.base_module.User
import com.lib.base_module.user.UserBean
import com.lib.common.ext.toast
import org.greenrobot.eventbus.EventBus
import com.drake.brv.utils.bindingAdapter
import com.jz.jzdj.data.response.SearchHistoryItem
import app.event.FollowChangeEvent
import utils.formatGroupedInt
import kotlin.Pair
import pay.PayRefreshListener

class LiveDataObserver(val type: Int, val owner: Any) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when(type){
            0->{
                // Unchecked cast; only the search_str of each entry reaches the tags.
                val newValue=value as List<SearchHistoryItem>
                val binding=(owner as SearchHomeFragment).binding as FragmentSearchHomeBinding
                val historyList=newValue.map { it.search_str }
                // An empty history hides the block above the recent searches rather than showing
                // an empty tag row.
                if(historyList.isEmpty()){
                    binding.clAboveRecentSearch.visibility=View.GONE
                }else{
                    binding.clAboveRecentSearch.visibility=View.VISIBLE
                    binding.tagContainer.setTags(historyList)
                }
            }
            1->{
                (owner as LoginVerificationCodeActivity).apply {
                    "\u9a8c\u8bc1\u7801\u53d1\u9001\u6210\u529f".toast()
                    countdownTimer.start()
                }

            }
            2->{
                val newValue=value as List<HistoryBean>?
                (owner as MineHistoryActivity).run {
                    val binding=this.binding as ActivityMineHistoryBinding
                    // While the view model is refreshing, checked positions and the list are
                    // cleared so this page replaces the list; otherwise it is appended after the
                    // existing items, headers included.
                    if((viewModel as MineHistoryViewModel).isRefreshing){
                        binding.rvHistoryList.bindingAdapter.checkedPosition.clear()
                        items.clear()
                    }
                    // A null or empty page changes nothing further: finishRefresh, the select-all
                    // step, the adapter notify and hiding the empty layout all sit inside this
                    // check.
                    if(!newValue.isNullOrEmpty()){
                        newValue.forEach { bean->
                            if (binding.rvHistoryList.bindingAdapter.toggleMode) {
                                bean.isEdit=true
                            }
                            items.add(bean)
                        }
                        // Insert the header before the first item older than three days
                        if (!items.contains(earlierTitle)) {
                            // Trace: items [recent, recent, old] puts earlierTitle at index 2, and
                            // the next block puts recentTitle at 0, giving [recentTitle, recent,
                            // recent, earlierTitle, old]. The contains checks add each header at
                            // most once per list, and a refresh clears them with the rest of
                            // items.
                            var insertIndex = -1
                            var firstEarlierIndex = 0
                            for (item in items) {
                                // Only HistoryBean rows are tested, so a header already in the
                                // list is stepped over while the index still counts it.
                                if (item is HistoryBean && !item.lastThreeDay) {
                                    insertIndex = firstEarlierIndex
                                    break
                                }
                                firstEarlierIndex++
                            }
                            // -1 means there is no older item, so no header is added.
                            if (insertIndex >= 0) {
                                items.add(insertIndex, earlierTitle)
                            }
                        }
                        // Insert the header before the first item from the last three days
                        if (!items.contains(recentTitle)) {
                            var insertIndex = -1
                            var itemIndex = 0
                            for (item in items) {
                                if (item is HistoryBean && item.lastThreeDay) {
                                    insertIndex = itemIndex
                                    break
                                }
                                itemIndex++
                            }
                            if (insertIndex >= 0) {
                                items.add(insertIndex, recentTitle)
                            }
                        }
                        binding.refreshLayout.finishRefresh()
                        // Reapplies select-all so rows added in this page join the checked set.
                        if (allSelected) {
                            binding.rvHistoryList.bindingAdapter.checkedAll(true)
                        }
                        binding.rvHistoryList.bindingAdapter.notifyDataSetChanged()
                        binding.emptyLayout.visibility = View.GONE
                    }
                }
            }
            3->{
                val newValue=value as UserBean
                (owner as RechargeConsumptionRecordActivity).run {
                    // Stores the user globally before showing its chargeKB and freeKB, each
                    // formatted with formatGroupedInt.
                    User.set(newValue)
                    val binding=this.binding as ActivityRechargeConsumptionRecordBinding
                    binding.amountText.text=newValue.chargeKB.formatGroupedInt()
                    binding.dateText.text=newValue.freeKB.formatGroupedInt()
                }

            }

            4->{
                val newValue=value as Pair<String,String>
                // another version's branch: nothing constructs kind 4 (the activity has no handlePairChanged)
            }

            5->{
                (owner as ShortVideoActivity2).run {
                    // Stores the returned user, clears the activity's and the controller's order
                    // ids, and resets retries to 3, polling to off and the delay to 300.
                    val userBean = value as UserBean
                    User.set(userBean)
                    this.orderId = ""
                    val controller = payRefreshController
                    controller.retryCount = 3
                    // Notifies sideEffects with code 8 and no payload before the fallback timer is
                    // cancelled and started again.
                    controller.sideEffects.onRefreshCallback(8, null)
                    controller.orderId = ""
                    (controller.sideEffects as PayRefreshListener).cancelFallbackTimer()
                    controller.isPolling = false
                    controller.refreshDelay = 300
                    (controller.sideEffects as PayRefreshListener).startFallbackTimer()
                }
            }
            6->{
                // Passes the flag straight to the fragment's footer toggle.
                val newValue=value as Boolean
                (owner as HomeVideoHistoryFragment).toggleFooter(newValue)
            }
            7->{
                val newValue=value as List<BookCollectListItemVM>?
                (owner as MineCollectBookFragment).run {
                    val binding=this.binding as FragmentMineCollectBookBinding
                    // Same refresh-or-append rule as the history branch, but with no section
                    // headers and no change to an empty layout.
                    if((viewModel as MineCollectBookViewModel).isRefreshing){
                        binding.rvCollectList.bindingAdapter.checkedPosition.clear()
                        collectList.clear()
                    }
                    if(!newValue.isNullOrEmpty()){
                        newValue.forEach { bean->
                            if (binding.rvCollectList.bindingAdapter.toggleMode) {
                                bean.isSelected=true
                            }
                            collectList.add(bean)
                        }

                        binding.refreshLayout.finishRefresh()
                        if (allSelected) {
                            binding.rvCollectList.bindingAdapter.checkedAll(true)
                        }
                        binding.rvCollectList.bindingAdapter.notifyDataSetChanged()
                    }
                }
            }
            else ->{
                // Here owner itself is the RecommendVideoBean and value is unused; the event
                // carries its parent_id with false, and its type is set to 3 after construction.
                val bean=owner as RecommendVideoBean
                EventBus.getDefault().post(FollowChangeEvent(bean.parent_id,false).apply {
                    type =3
                })
            }
        }
    }
}
