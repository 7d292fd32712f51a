/*
 * Routes LiveData results to one of several screens: kind picks a branch of onChanged, which casts
 * target and the emitted value to that branch's types. It then updates the screen's views,
 * navigation, toasts or dialogs. A mismatched kind and target, or a value of another type, throws
 * ClassCastException. The observer holds no state and works on the target's own fields, such as
 * the selected goods index or the refresh layout. Any kind outside 0 to 5 goes to the
 * collection-fragment branch.
 */
package com.jz.jzdj.ui.activity

import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import androidx.lifecycle.Observer
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jz.dldj.R
import com.jz.jzdj.data.response.Resource
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.VipGoodsListBean
import com.jz.jzdj.ui.activity.collected.CollectionTheaterListActivity
import com.jz.jzdj.ui.dialog.LoginDialog
import com.jz.jzdj.ui.fragment.AiVideoFragment
import com.jz.jzdj.ui.fragment.HotVideoListFragment
import com.jz.jzdj.ui.fragment.MineCollectTheaterFragment
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.showLongToast
import com.lib.common.ext.showToast
import com.lib.common.util.Toaster
import app.event.CollectionFollowChangeEvent
import org.greenrobot.eventbus.EventBus
import app.log2.DimensionUtils
import utils.LoadingDialogUtil

/**
 * Observer shared by several screens; [kind] selects the screen whose [target] it updates.
 */
class ResultDispatchObserver(
    val kind: Int,
    val target: Any?,
) : Observer<Any?> {
    /**
     * The branch depends only on kind, which is fixed at construction, so one instance serves one
     * screen for its whole life.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val activity = target as NewVipPayContinueActivity
                val resource = value as Resource<*>
                // The loading, success and failure checks are tried in that order. A resource that
                // matches none of them does nothing, and the loading dialog stays as it is.
                when {
                    resource.isLoading -> {
                        LoadingDialogUtil.showLoadingDialog(activity, "开通中...", null)
                    }
                    resource.isSuccessful -> {
                        // The order detail is read from the view model, not from the resource; the
                        // resource's data is forwarded as the Parcelable orderStatus, or as null.
                        val vipOrderPayVO = activity.viewModel.orderDetail.value?.data
                        // Only type 8 opens the join-result page. That path does not finish the
                        // activity, unlike the other success path.
                        if (vipOrderPayVO != null && vipOrderPayVO.type == 8) {
                            RouterJump.getRouteURL("/app/path_vip_join_result").routerBy(
                                activity,
                                Bundle().apply {
                                    putParcelable("orderStatus", resource.data as Parcelable?)
                                    // Missing picture and download fields are passed as empty
                                    // strings rather than left out.
                                    putString("showPic", vipOrderPayVO.nanGuaVipPic ?: "")
                                    putString("downloadUrl", vipOrderPayVO.pumpkinDownloadUrl ?: "")
                                    putString("downloadPic", vipOrderPayVO.pumpkinDownloadPic ?: "")
                                },
                            )
                            LoadingDialogUtil.dismissLoadingDialog()
                        } else {
                            RouterJump.getRouteURL("/app/vipRechargeResult").routerBy(
                                activity,
                                Bundle().apply {
                                    putParcelable("orderStatus", resource.data as Parcelable?)
                                },
                            )
                            LoadingDialogUtil.dismissLoadingDialog()
                            activity.finish()
                        }
                    }
                    resource.isFail -> {
                        // A null message shows an empty toast; the loading dialog is dismissed
                        // after the toast.
                        Toaster.show(resource.msg.orEmpty())
                        LoadingDialogUtil.dismissLoadingDialog()
                    }
                }
            }
            1 -> {
                val activity = target as SchemePageVipRechargeActivity
                val goodsList = value as VipGoodsListBean
                activity.goodsList = goodsList
                val items = goodsList.items
                // Few goods are listed vertically, otherwise horizontally
                if (!items.isEmpty() && items.size < 3) {
                    activity.binding.rvVipGoods.linear(1)
                    // hasResumed follows the layout choice: true for 1 or 2 items, false for an
                    // empty list or for 3 or more.
                    activity.hasResumed = true
                } else {
                    activity.binding.rvVipGoods.linear(0)
                    activity.hasResumed = false
                }
                // setup is called again on every emission, after the layout manager is chosen and
                // before the models are assigned.
                activity.binding.rvVipGoods.setup(activity.initGoodsAdapterSetup())
                val vipGoodsAdapter = activity.binding.rvVipGoods.bindingAdapter
                vipGoodsAdapter.models = goodsList.items
                val models = vipGoodsAdapter.models
                if (models != null) {
                    // Selection priority, traced for [A origin, B default, C matching
                    // defaultCheckedProductId]. At 0, originIndex becomes 0 and the selection 0.
                    // At 1, defaultIndex becomes 1, but origin still wins. At 2, the id matches,
                    // the selection becomes 2 and the loop stops, so an id match beats anything
                    // found earlier.
                    var originIndex = -1
                    var defaultIndex = -1
                    // selectedGoodsIndex is not reset before the loop, so if no item matches by
                    // id, origin or default, it keeps the value the activity already held.
                    for ((position, item) in models.withIndex()) {
                        if (item is VipGoodsBean) {
                            if (activity.defaultCheckedProductId.isNotEmpty() &&
                                item.productId == activity.defaultCheckedProductId
                            ) {
                                activity.selectedGoodsIndex = position
                                break
                            }
                            // An original product wins over a default-selected one
                            if (item.originProduct != null && originIndex == -1) {
                                // Only the first origin item and the first default item are
                                // recorded; later ones never move the selection.
                                originIndex = position
                            } else if (item.defaultSelect && defaultIndex == -1) {
                                defaultIndex = position
                            }
                            if (originIndex >= 0) {
                                activity.selectedGoodsIndex = originIndex
                            } else if (defaultIndex >= 0) {
                                activity.selectedGoodsIndex = defaultIndex
                            }
                        }
                    }
                }
                if (activity.selectedGoodsIndex >= 0) {
                    // Scrolling happens only for indices above 3: index 5 scrolls, index 2 does
                    // not.
                    if (activity.selectedGoodsIndex > 3) {
                        activity.binding.rvVipGoods.scrollToPosition(activity.selectedGoodsIndex)
                    }
                    vipGoodsAdapter.setChecked(activity.selectedGoodsIndex, true)
                } else {
                    // With no selection, fallbackSelectIndex is used only when it is a valid
                    // position, for example 2 with 4 items; a value of -1 or 4 falls back to
                    // position 0.
                    if (activity.fallbackSelectIndex in 0 until goodsList.items.size) {
                        activity.binding.rvVipGoods.scrollToPosition(activity.fallbackSelectIndex)
                        vipGoodsAdapter.setChecked(activity.fallbackSelectIndex, true)
                    } else {
                        activity.binding.rvVipGoods.scrollToPosition(0)
                        vipGoodsAdapter.setChecked(0, true)
                    }
                }
            }
            2 -> {
                val activity = target as CollectionTheaterListActivity
                // True means the collection was removed: an event carrying collectionId and false
                // is posted, the icon is reset, and the tip and a toast are shown. False shows the
                // collected icon and hides the tip.
                if (value as Boolean) {
                    EventBus.getDefault().post(CollectionFollowChangeEvent(activity.collectionId, false))
                    activity.binding.ivCollect.setImageResource(R.mipmap.icon_collect_default)
                    activity.binding.tvCollectTip.setVisibility(View.VISIBLE)
                    showToast(
                        "取消收藏成功",
                        R.mipmap.ic_cancel_collection_collect,
                        Gravity.TOP,
                        DimensionUtils.dpToPxInt(54),
                    )
                } else {
                    activity.binding.ivCollect.setImageResource(R.mipmap.icon_collect_collected)
                    activity.binding.tvCollectTip.setVisibility(View.GONE)
                }
            }
            3 -> {
                val activity = target as LoginDialog
                "验证码发送成功".showLongToast()
                // The value is not read. Every emission shows the toast and starts the countdown
                // if the dialog has a timer.
                activity.countDownTimer?.start()
            }
            4 -> {
                val fragment = target as AiVideoFragment
                // Only a true value acts; false and null are ignored. Nothing happens unless the
                // view model has a video at currentPosition.
                if (value as Boolean? == true) {
                    if (fragment.viewModel.hasVideoAt(fragment.currentPosition)) {
                        if (fragment.isPageVisible) {
                            // The page is re-selected without animation only while visible.
                            // Playback can still start when needStartPlay allows it, even if the
                            // page is hidden.
                            fragment.pagerController.selectPosition(fragment.currentPosition, false)
                        }
                        if (fragment.pagerController.needStartPlay()) {
                            AiVideoFragment.startPlay(fragment, 2)
                        }
                    }
                }
            }
            5 -> {
                val fragment = target as HotVideoListFragment
                val pair = value as Pair<*, *>
                // currentPosition is reset to -1 on every result, success or failure.
                fragment.currentPosition = -1
                val loadSuccess = pair.first as Boolean
                if (loadSuccess) {
                    // pair.first is known to be true here, so finish receives true and the second
                    // flag.
                    fragment.binding.refreshLayout.finish(pair.first as Boolean, pair.second as Boolean)
                } else {
                    fragment.binding.refreshLayout.finishLoadMore(true)
                    // On failure, load-more is finished and hasLoadedData is cleared.
                    fragment.hasLoadedData = false
                }
            }
            else -> {
                // Every kind other than 0 to 5 lands here.
                val fragment = target as MineCollectTheaterFragment
                val pair = value as Pair<*, *>
                // Success passes the second flag through finish; failure only finishes the
                // refresh.
                if (pair.first as Boolean) {
                    fragment.binding.refreshLayout.finish(true, pair.second as Boolean)
                } else {
                    fragment.binding.refreshLayout.finishRefresh(true)
                }
            }
        }
    }
}
