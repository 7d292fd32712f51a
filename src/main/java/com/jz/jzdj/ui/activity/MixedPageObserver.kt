/*
 * Dispatches one LiveData emission to one of eight screen updates chosen by type, casting target
 * and t to the classes that branch expects. The branches cover the main tab's red dot, the
 * recharge goods list and its preselected item, polling and result routing for a VIP order,
 * closing out a withdrawal, loading the first episode into the player, resuming AI video playback,
 * and finishing refresh or load-more on two list fragments. The observer holds only type and
 * target; everything it changes lives on the target or in shared holders such as
 * WxPayManager.Holder and GlobalConfig.
 */
package com.jz.jzdj.ui.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.Observer
import com.jz.dldj.R
import com.jz.jzdj.data.response.RedCircleBean
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.VipGoodsListBean
import com.jz.jzdj.data.response.member.VipOrderStatus
import com.jz.jzdj.ui.activity.shortvideo.SimplePlayerActivity
import com.jz.jzdj.ui.dialog.WithDrawalSuccessedDialog
import com.jz.jzdj.ui.fragment.AiVideoFragment
import com.jz.jzdj.ui.fragment.HotVideoListFragment
import com.jz.jzdj.ui.fragment.MineCollectTheaterFragment
import com.jz.jzdj.ui.viewmodel.MainViewModel
import com.jz.jzdj.ui.viewmodel.RecommendVideoListViewModel
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.showToast
import kotlinx.coroutines.launch
import app.video.player.ListItem
import app.video.player.VideoSourceFactory
import com.drake.brv.utils.bindingAdapter
import image.ImageLoader
import utils.ViewUtils
import util.VipOrderHelper
import config.GlobalConfig
import registry.MarketAdListener
import pay.WxPayManager

/**
 * type must match target's runtime class and the value its branch casts t to (for example a
 * VipOrderStatus for 2), or onChanged throws ClassCastException.
 */
class MixedPageObserver(
    val type: Int,
    val target: Any
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (type) {
            0 -> {
                (target as MainActivity).run {
                    // The mine tab's red dot follows isShow; a missing menu item leaves nothing to
                    // update.
                    val data = t as RedCircleBean
                    (viewModel as MainViewModel).getMenuItem(MainActivity.MainTab.PAGE_MINE)?.showRedDot?.value = data.isShow
                }
            }

            1 -> {
                (target as NewKBRechargeActivity).run {
                    val goodsList = t as VipGoodsListBean
                    vipGoodsList = goodsList
                    val adapter = binding.rvVipGoods.bindingAdapter
                    adapter.models = goodsList.items

                    // A matching custom product wins; otherwise the first default-selected item is used
                    var defaultIndex = -1
                    // Example: items [A, B default-selected, C with productId equal to
                    // customProductId] give defaultSelectIndex 1 at B, then 2 at C where the loop
                    // stops; with customProductId empty it ends at 1. defaultSelectIndex is an
                    // activity field not reset here, so with no match and no default-selected item
                    // it keeps its earlier value.
                    val models = binding.rvVipGoods.bindingAdapter.models
                    if (models != null) {
                        for ((index, any) in models.withIndex()) {
                            if (any is VipGoodsBean) {
                                if (customProductId.isNotEmpty() && any.productId == customProductId) {
                                    defaultSelectIndex = index
                                    break
                                }
                                if (any.defaultSelect && defaultIndex == -1) {
                                    defaultIndex = index
                                }
                                if (defaultIndex >= 0) {
                                    defaultSelectIndex = defaultIndex
                                }
                            }
                        }
                    }
                    // Fallback order: the computed index, then customPriceIndex if it lies inside
                    // items, else the first item; e.g. with 3 items and customPriceIndex 5, item 0
                    // is checked.
                    if (defaultSelectIndex >= 0) {
                        adapter.setChecked(defaultSelectIndex,
                            true)
                    } else {
                        if (customPriceIndex >= 0 && customPriceIndex < goodsList.items.size) {
                            adapter.setChecked(customPriceIndex,
                                true)
                        } else {
                            adapter.setChecked(0, true)
                        }
                    }
                }
            }

            2 -> {
                (target as SchemePageVipRechargeActivity).run {
                    val orderStatus = t as VipOrderStatus
                    // On success both stored order ids are cleared before routing to the result
                    // page with the status as a parcelable.
                    if (orderStatus.isSuccess) {
                        VipOrderHelper.dismissLoading()
                        realOrderId = ""
                        WxPayManager.Holder.pendingOrderId = ""
                        RouterJump.getRouteURL("/app/vipRechargeResult").routerBy(this, Bundle().apply {
                            putParcelable("orderStatus", orderStatus)
                        })
                    } else if (innerCheckCount >= 0) {
                        lifecycleScope.launch {
                            checkOrderStatus(true)
                            innerCheckCount--
                        }
                    } else {
                        VipOrderHelper.dismissLoading()
                        RouterJump.getRouteURL("/app/vipRechargeResult").routerBy(this, Bundle().apply {
                            putParcelable("orderStatus", orderStatus)
                        })
                    }
                }
            }

            3 -> {
                (target as WithDrawalActivity).run {
                    val stageDialog = this.stageDialog
                    // The stage dialog is dismissed only when added, but its reference is dropped
                    // in every case before the success dialog shows.
                    if (stageDialog != null && stageDialog.isAdded) {
                        stageDialog.dismiss()
                    }
                    this.stageDialog = null
                    WithDrawalSuccessedDialog(this).show()
                    GlobalConfig.listener = MarketAdListener()
                    viewModel.loadInitialData()
                }
            }

            4 -> {
                (target as SimplePlayerActivity).run {
                    val resData = t as TheaterDetailBean
                    // An empty theater list shows a toast and returns from onChanged, keeping the
                    // previous response and playlist.
                    if (resData.theaters.isEmpty()) {
                        showToast("剧列表异常", null, null, 7)
                        return
                    }
                    mResponse = resData
                    mAdapter?.theaterDetail = resData
                    // The playlist is rebuilt with only the first episode at position 0; a null
                    // video_expiry_time becomes 0L and a null first entry leaves the list empty.
                    mViewPlayList.run {
                        clear()
                        addAll(ArrayList<ListItem>().apply {
                            val theaters = mResponse?.theaters //剧集列表
                            if (theaters != null && theaters.isNotEmpty()) {
                                val firstItem = theaters[0]
                                if (firstItem != null) {
                                    add(
                                        ListItem(
                                            VideoSourceFactory.createSource(
                                                firstItem.parent_id,
                                                firstItem.id,
                                                firstItem.son_video_url,
                                                firstItem.num,
                                                firstItem.video_expiry_time ?: 0L
                                            ),
                                            firstItem.vframe0_image_url, 0
                                        ).apply {
                                            extraInfo = firstItem
                                        })
                                }
                            }
                        })
                    }
                    // Without a layout manager the list is filled but the cover and playback steps
                    // are skipped; otherwise the view scrolls to 0, shows and loads the first
                    // cover, then plays index 0.
                    if (mLayoutManager != null) {
                        mAdapter?.m(mViewPlayList)
                        binding.recyclerView.scrollToPosition(0)
                        val defaultItem = mViewPlayList.getOrNull(0)
                        mFindItem?.ivCover?.let { ViewUtils.show(it) }
                        ImageLoader.loadImage(mResponse?.theaters?.getOrNull(0)?.vframe0_image_url,
                            mFindItem?.ivCover, R.color.white, 4)
                        playVideo(0)
                    }
                }
            }

            5 -> {
                (target as AiVideoFragment).run {
                    // Only a true emission acts, and only when the view model allows playing at
                    // mCurrentPosition; the following calls depend further on getIsShowSimupress
                    // and the adapter check.
                    val available = t as Boolean?
                    if (available == true) {
                        if ((viewModel as RecommendVideoListViewModel).canPlay(mCurrentPosition)) {
                            if (getIsShowSimupress) {
                                mAdapter.l(mCurrentPosition, false)
                            }
                            if (mAdapter.s()) {
                                AiVideoFragment.resumePlay(this, 2)
                            }
                        }
                    }
                }
            }

            6 -> {
                (target as HotVideoListFragment).run {
                    // first and second come from a Pair; every emission resets
                    // mCurrentPositionCount to -1, and a false first also turns off
                    // enableLoadMore.
                    val data = t as Pair<Boolean, Boolean>
                    mCurrentPositionCount = -1
                    if (data.first) {
                        binding.refreshLayout.F(data.first, data.second)
                    } else {
                        binding.refreshLayout.o(true)
                        enableLoadMore = false
                    }
                }
            }

            else -> {
                (target as MineCollectTheaterFragment).run {
                    // Same Pair shape as branch 6, but a true first always passes true to F and
                    // enableLoadMore is left untouched.
                    val data = t as Pair<Boolean, Boolean>
                    if (data.first) {
                        binding.refreshLayout.F(true, data.second)
                    } else {
                        binding.refreshLayout.l(true)
                    }
                }
            }
        }
    }
}
