/*
 * Dispatches a changed value to one of several screens, chosen by the integer type set at
 * construction. Each branch casts receiver and t to that screen's types, so a mismatched pairing
 * throws on the cast. The branches finish list refreshes, bind search ranking rows, and handle a
 * VIP order result, including dismissing payment dialogs and routing to a result page. Others
 * merge young-mode videos into the player, remove a collected item, or hand off to static
 * handlers. Any type outside 0 to 4 is sent to VideoFragment.
 */
package app.observers

import android.os.Bundle

import androidx.lifecycle.Observer

import collect.CollectEmptyModel
import collect.CollectGroupModel
import collect.CollectTheaterModel
import collect.CollectTitleModel
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.mutable
import com.jz.jzdj.data.response.member.VipOrderStatus
import com.jz.jzdj.findtab.view.SquareFragment
import com.jz.jzdj.search.view.SearchHomeFragment
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.activity.young.YoungModeShortVideoActivity
import com.jz.jzdj.ui.dialog.BankCardPaySuccessDialog
import com.jz.jzdj.ui.dialog.todaytask.TodayTaskDialog
import com.jz.jzdj.ui.fragment.CollectTheaterFragment
import com.jz.jzdj.ui.fragment.VideoFragment
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel
import com.lib.base_module.User
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import pay.PayCache
import status.LoadStatus

import unnamed.TheaterVipLuckyDialog

/**
 * Shared observer whose [type] selects which screen in [receiver] handles the change.
 */
class MultiCaseObserver(
    val type: Int,
    val receiver: Any
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (type) {
            0 -> {
                receiver as SquareFragment
                val value = t as Boolean?
                receiver.binding.refreshLayout.finishRefresh(true)
                if (value != null) {
                    receiver.binding.refreshLayout.setEnableLoadMore(value)
                }
            }
            1 -> {
                receiver as SearchHomeFragment
                val value = t as List<Any?>
                receiver.binding.rvRankList.bindingAdapter.models = value
                // Sizes the view cache to the list length, so a list of 10 ranks caches 10 item
                // views.
                receiver.binding.rvRankList.setItemViewCacheSize(value.size)
            }
            2 -> {
                receiver as ShortVideoActivity2
                val value = t as VipOrderStatus
                receiver.run {
                    // Copies the activity's current orderId into the controller before either
                    // outcome is reported.
                    payRefreshController.orderId = orderId
                    if (value.isSuccess) {
                        val chargeDialog = kbChargeDialog
                        // Dismisses the charge dialog only if it exists and is showing.
                        if (chargeDialog != null && chargeDialog.isShowing) {
                            kbChargeDialog?.dismiss()
                        }
                        val find =
                            supportFragmentManager.findFragmentByTag("TheaterVipLucyDialog")
                        if (find is TheaterVipLuckyDialog) {
                            find.dismiss()
                        }
                        // Clears the cached order number once payment succeeds.
                        PayCache.Holder.instance.orderNo = ""
                        viewModel.refreshUserInfo()
                        payRefreshController.onPayResult(true)
                        val hasPayPassword =
                            User.get()?.has_pay_password ?: 0
                        if (hasPayPassword == 0) {
                            val state =
                                vipViewModel.payWay.value
                            // 7: paid by bank card
                            if (state == 7) {
                                val dialog = BankCardPaySuccessDialog(this)
                                // A null amount is shown as an empty string.
                                dialog.setAmount(value.amount ?: "")
                                dialog.show()
                            }
                        }
                        // Only goods of type 8 open the join-result page. Its bundle carries the
                        // order status and three strings, and each string falls back to "" when
                        // selectedGoods or the field is null.
                        if (vipViewModel.selectedGoods?.type == 8) {
                            val bundle = Bundle()
                            bundle.putParcelable("orderStatus", value)
                            bundle.putString(
                                "showPic",
                                vipViewModel.selectedGoods?.nanGuaVipPic ?: ""
                            )
                            bundle.putString(
                                "downloadUrl",
                                vipViewModel.selectedGoods?.pumpkinDownloadUrl ?: ""
                            )
                            bundle.putString(
                                "downloadPic",
                                vipViewModel.selectedGoods?.pumpkinDownloadPic ?: ""
                            )
                            RouterJump.getRouteURL("/app/path_vip_join_result").routerBy(
                                this,
                                bundle
                            )
                        }
                    } else {
                        payRefreshController.onPayResult(false)
                        // On failure the controller is told false and isActive is set to true.
                        isActive = true
                    }
                    Unit
                }
            }
            3 -> {
                receiver as YoungModeShortVideoActivity
                val hasData = t as Boolean?
                receiver.run {
                    // Continues only when t is exactly true and mergeData returns true. A null or
                    // false t does nothing.
                    if (hasData == true && (viewModel as ShortVideoViewModel).mergeData(videoList)) {
                        if (isResume) {
                            // The merged list is pushed to the player only while the activity is
                            // resumed.
                            playerEngine.submitList(videoList, false)
                        }
                        // With 5 videos, index 4 is the last one, so tryRefreshSource is skipped
                        // there.
                        if (playerEngine.isReady() && currentIndex != videoList.size - 1) {
                            YoungModeShortVideoActivity.tryRefreshSource(this, 2)
                        }
                    }
                    Unit
                }
            }
            4 -> {
                // t may be null here and is passed to the handler as is.
                TodayTaskDialog.onLoadStatusChanged(receiver as TodayTaskDialog, t as LoadStatus?)
            }
            5 -> {
                receiver as CollectTheaterFragment
                // Does nothing unless an item is pending removal.
                val pendingRemoveItem = receiver.pendingRemoveItem
                if (pendingRemoveItem != null) {
                    receiver.binding.rvCollect.mutable.remove(pendingRemoveItem)
                    val dramaList =
                        receiver.binding.rvCollect.mutable.filter { it is CollectTheaterModel || it is CollectGroupModel }
                    // Counts only theater and group models as dramas, so title or empty rows do
                    // not keep the list alive.
                    if (dramaList.isEmpty()) {
                        receiver.parentViewModel.isCollectEmpty.value = true
                        val titleList =
                            receiver.binding.rvCollect.mutable.filterIsInstance<CollectTitleModel>()
                        // When no dramas remain, the title rows are removed and a single empty
                        // model is put first. isCollectEmpty is also set to true on the parent
                        // view model.
                        receiver.binding.rvCollect.mutable.removeAll(titleList.toSet())
                        receiver.binding.rvCollect.mutable.add(0, CollectEmptyModel())
                    }
                    // Refreshes the whole adapter after these direct edits to the mutable list.
                    receiver.binding.rvCollect.bindingAdapter.notifyDataSetChanged()
                }
            }
            else -> {
                // Any type other than 0 to 5 ends up here, and a null Boolean is passed on
                // unchanged.
                VideoFragment.onStateChanged(receiver as VideoFragment, t as Boolean?)
            }
        }
    }
}
