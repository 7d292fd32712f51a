/*
 * Applies LiveData values to search, VIP purchase, collection, video and income screens, choosing
 * the branch by the kind fixed at construction. Kinds 3, 4 and 6 pass the cast value to static
 * handlers on the target's own class. The others change views, adapters, routing or a
 * MediatorLiveData directly. The VIP branches run multi-step flows: one drives a loading, success
 * or failure order state into routing, the other lays out a goods list and picks which item starts
 * checked. Any kind outside 0 to 7 expects a MediatorLiveData<String> as target.
 */
package app.listeners2

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.jz.jzdj.app.gold.behavior.data.BehaviorTaskResultData
import com.jz.jzdj.data.response.Resource
import com.jz.jzdj.data.response.TheaterAdUnlockBean
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.VipGoodsListBean
import com.jz.jzdj.search.view.SearchResultTheaterFragment
import com.jz.jzdj.ui.activity.NewVipPayContinueActivity
import com.jz.jzdj.ui.activity.SchemePageVipRechargeActivity
import com.jz.jzdj.ui.activity.collected.CollectionTheaterListActivity
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.fragment.AiVideoFragment
import com.jz.jzdj.ui.fragment.HotVideoListFragment
import com.jz.jzdj.ui.fragment.MineIncomeGoldFragment
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.util.Toaster
import util.VipOrderHelper
import theater.CollectedTheaterData

class UiUpdateObserver(val kind: Int, val target: Any): Observer<Any?> {
    override fun onChanged(value: Any?) {
        when(kind){
            0->{
                val frag = target as SearchResultTheaterFragment
                // Generic types are erased, so this cast checks only that value is a List; a
                // non-String element fails later, when it is read as a String.
                val hotWords = value as List<String>
                val binding = frag.binding
                if (hotWords.isEmpty()) {
                    // INVISIBLE hides the hot words but keeps their layout space, unlike GONE.
                    binding.hotWordsLayout.visibility = View.INVISIBLE
                } else {
                    binding.hotWordsLayout.visibility = View.VISIBLE
                    // At most three words are bound; a list of five shows the first three, and a
                    // list of two shows both.
                    binding.rvHotWords.bindingAdapter.models = hotWords.take(3)
                }
            }
            1->{
                val act = target as NewVipPayContinueActivity

                val orderStatue = value as Resource<*>
                // Loading, success and failure are checked in that order, and a Resource matching
                // none of them changes nothing.
                if (orderStatue.isLoading) {
                    VipOrderHelper.showLoading(act,"开通中...", null)
                } else if (orderStatue.isSuccessful) {
                    val vipData = act.viewModel.payInfo.value?.data
                    // A payInfo whose data is of type 8 goes to the join-result page with extra
                    // display strings, each defaulting to ""; this path does not finish the
                    // activity.
                    if (vipData != null && vipData.type == 8) {
                        val data = Bundle().apply {
                            // The order data is cast to a nullable Parcelable, so null passes, but
                            // a non-null value that is not Parcelable throws here.
                            putParcelable("orderStatus", orderStatue.data as Parcelable?)
                            putString("showPic",vipData.showPic ?: "")
                            putString("downloadUrl",vipData.downloadUrl ?: "")
                            putString("downloadPic",vipData.downloadPic ?: "")
                        }

                        routerBy(RouterJump.getRouteURL("/app/path_vip_join_result"),act,data)

                        VipOrderHelper.dismissLoading()
                    } else {
                        val data = Bundle().apply {
                            putParcelable("orderStatus", orderStatue.data as Parcelable?)
                        }
                        routerBy(RouterJump.getRouteURL("/app/vipRechargeResult"), act, data)

                        VipOrderHelper.dismissLoading()
                        // Only the ordinary result path finishes the purchase activity, and it
                        // does so after routing and dismissing the loading state.
                        act.finish()
                    }
                } else if (orderStatue.isFail) {
                    // A null message shows an empty toast text, and the loading state is dismissed
                    // in any failure.
                    Toaster.show(orderStatue.msg.orEmpty())
                    VipOrderHelper.dismissLoading()
                }
            }
            2->{
                val act = target as SchemePageVipRechargeActivity
                val it = value as com.jz.jzdj.data.response.member.VipGoodsListBean
                act.vipGoodsListBean = it
                val goodsList = it.items
                
                // 根据商品数量决定布局
                val useCompactLayout = goodsList.isNotEmpty() && goodsList.size < 3
                if (useCompactLayout) {
                    act.binding.rvVipGoods.linear(RecyclerView.VERTICAL)
                } else {
                    act.binding.rvVipGoods.linear(RecyclerView.HORIZONTAL)
                }
                act.useCompactLayout = useCompactLayout
                act.updateGoodsLayout()

                val adapter = act.binding.rvVipGoods.bindingAdapter
                adapter.models = goodsList

                // 根据ProductId选中对应产品，否则优先选有originProduct的商品，其次默认选中的商品
                var bestIndex = -1
                var bestOriginIndex = -1

                // The first bean whose productId equals a non-empty act.productId wins and stops
                // the scan. Otherwise the first bean with an originProduct beats the first
                // defaultSelect bean. For [A default, B origin, C matching] the index moves 0,
                // then 1, then 2 before the break; with no productId it ends at 1. If no bean
                // matches any rule, selectedIndex keeps the value the activity already held.
                adapter.models?.let { models ->
                    for ((index, any) in models.withIndex()) {
                        if (any is VipGoodsBean) {
                            if (act.productId.isNotEmpty() && any.productId == act.productId) {
                                act.selectedIndex = index
                                break
                            }

                            // Because of the else-if, a bean with an originProduct is never taken
                            // as the default choice, even if it is also marked defaultSelect.
                            if (any.originProduct != null && bestOriginIndex == -1) {
                                bestOriginIndex = index
                            } else if (any.defaultSelect && bestIndex == -1) {
                                bestIndex = index
                            }

                            if (bestOriginIndex >= 0) {
                                act.selectedIndex = bestOriginIndex
                            } else if (bestIndex >= 0) {
                                act.selectedIndex = bestIndex
                            }
                        }
                    }
                }

                // 执行选中和滚动
                if (act.selectedIndex >= 0) {
                    // Indexes 0 to 3 are checked without scrolling; only an index of 4 or more
                    // scrolls the list to it first.
                    if (act.selectedIndex > 3) {
                        act.binding.rvVipGoods.scrollToPosition(act.selectedIndex)
                    }
                    adapter.setChecked(act.selectedIndex, true)
                } else if (act.initialIndex >= 0 && act.initialIndex < goodsList.size) {
                    act.binding.rvVipGoods.scrollToPosition(act.initialIndex)
                    adapter.setChecked(act.initialIndex, true)
                } else {
                    act.binding.rvVipGoods.scrollToPosition(0)
                    adapter.setChecked(0, true)
                }
            }
            3->{
                val actvity = target as CollectionTheaterListActivity
                // The collected-theater data is handed, together with the activity, to the
                // activity class's static handler.
                CollectionTheaterListActivity.onCollectedTheaters(actvity, value as CollectedTheaterData)
            }
            4->{
                val actvity = target as ShortVideoActivity2
                ShortVideoActivity2.onTheaterAdUnlocked(actvity, value as TheaterAdUnlockBean)
            }
            5->{
                val actvity = target as AiVideoFragment
                val mute = value as Boolean?
                actvity.videoAdapter?.viewModel?.updateMute(actvity.viewModel.muteState.value ?: false)
            }
            6->{
                val actvity = target as HotVideoListFragment
                // The task result is passed, together with the fragment, to the fragment class's
                // static handler.
                HotVideoListFragment.onBehaviorTaskResult(actvity, value as BehaviorTaskResultData)
            }
            7->{
                val actvity = target as MineIncomeGoldFragment
                // Any value, null included, switches the gold fragment to its empty state with the
                // no-records text.
                actvity.binding.stateLayout.showEmpty("暂无记录")
            }
            else->{
                // Because of type erasure, only the MediatorLiveData part of this cast is checked
                // at runtime.
                val actvity = target as MediatorLiveData<String>
                val show = value as Boolean?
                actvity.value = if (show == true) "发表中..." else "发表视频"
            }
        }
    }
}
