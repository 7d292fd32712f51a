/*
 * Routes LiveData updates to one of several screens: kind picks a branch in onChanged, which casts
 * both target and the emitted value to the types that branch expects. It then drives that screen's
 * views, dialogs or view model. A kind and target that do not match, or a value of another type,
 * throw ClassCastException on the first update. The observer keeps no state of its own and reads
 * and writes each screen's public fields. Any kind outside 0 to 6 falls through to the
 * upload-screen branch, which ignores the value.
 */
package com.jz.jzdj.ui.activity

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.drake.brv.utils.bindingAdapter
import com.jz.dldj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.util.FollowActionUtil
import com.jz.jzdj.data.response.CollectTheaterBean
import com.jz.jzdj.data.response.FirstWelfareRetrieveGoodsBean
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.VipOrderStatus
import com.jz.jzdj.data.response.member.buildAutoTipAtVip
import com.jz.jzdj.ui.activity.collected.CollectionTheaterListActivity
import com.jz.jzdj.ui.activity.shortvideo.SimplePlayerActivity
import com.jz.jzdj.ui.dialog.AddFavDialog
import com.jz.jzdj.ui.fragment.HotVideoListFragment
import com.jz.jzdj.ui.fragment.MineCollectTheaterFragment
import com.jz.jzdj.upload.UploadWorkActivity
import com.lib.common.ext.toast
import image.ImageLoader
import kotlinx.coroutines.launch
import app.player.VideoItem
import app.player.VideoPlayHelper
import app.device.FontSpan
import app.log2.ViewUtils

/**
 * Observer shared by several screens; [kind] selects the screen whose [target] it updates.
 */
class DispatchObserver(
    val kind: Int,
    val target: Any?,
) : Observer<Any?> {
    /**
     * The branch depends only on kind, which is fixed at construction, so one instance always
     * serves the same screen, whatever value arrives.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val activity = target as MainActivity
                val status = value as VipOrderStatus
                // On success the dialog is dismissed and its reference nulled, the pending order
                // id is emptied and user info is reloaded.
                if (status.isSuccess) {
                    activity.finallyRetrieveDialog?.dismissAllowingStateLoss()
                    activity.finallyRetrieveDialog = null
                    activity.pendingOrderId = ""
                    activity.viewModel.refreshUserInfo()
                } else if (activity.retryCount != 0) {
                    // A failed status retries only while retryCount is non-zero; with retryCount
                    // at 0 a failure does nothing. The retry runs in lifecycleScope, so it is
                    // cancelled if the activity is destroyed.
                    activity.lifecycleScope.launch { activity.retryCheckFinallyRetrieve() }
                }
            }
            1 -> {
                val activity = target as NewKBRechargeActivity
                val bean = value as VipGoodsBean?
                if (bean != null) {
                    try {
                        activity.binding.layoutJoinVip.setVisibility(View.VISIBLE)
                        // The checkbox starts unselected; setJoinVipChecked at the end then
                        // applies the bean's defaultSelect.
                        activity.binding.ivJoinVipSelect.setSelected(false)
                        ImageLoader.loadImage(activity.binding.ivJoinVip, bean.nanGuaVipIcon, null, 30)
                        activity.binding.tvJoinVipTitle.setText(bean.productName)
                        activity.binding.tvJoinVipSubTitle.setText(bean.pumpkinSubTitle)
                        // Builds currency sign + price + "/" + duration. For example, price "19.9"
                        // and a duration of "month" give "￥19.9/month"; a null price contributes
                        // nothing.
                        val priceText = StringBuffer().append("\uffe5")
                            .append(bean.price ?: "").append("/")
                            .append(bean.duration_desc).toString()
                        val builder = SpannableStringBuilder(priceText)
                        // Enlarge and restyle only the numeric price after the currency sign
                        builder.setSpan(
                            AbsoluteSizeSpan(24, true), 1, (bean.price ?: "").length + 1,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                        )
                        // Both spans cover index 1 up to price length + 1, which is exactly the
                        // price digits: for "19.9" that is [1, 5). A null price makes the range
                        // [1, 1), an empty span.
                        builder.setSpan(
                            FontSpan(activity, R.font.number_bold), 1, (bean.price ?: "").length + 1,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                        )
                        activity.binding.tvJoinVipPrice.setText(builder)
                        activity.binding.tvJoinVipAutoHint.setText(
                            buildAutoTipAtVip(bean, activity.binding.tvJoinVipAutoHint)
                        )
                        activity.setJoinVipChecked(bean.defaultSelect)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    activity.binding.layoutJoinVip.setVisibility(View.GONE)
                }
            }
            2 -> {
                val activity = target as SchemePageVipRechargeActivity
                val bean = value as FirstWelfareRetrieveGoodsBean?
                if (!activity.needShowWelfareDialogs && !activity.needRefreshData) {
                    // launchWhenResumed suspends until the activity is resumed, while the report
                    // on the next line runs at once, so the report can come before the dialog
                    // appears.
                    activity.lifecycleScope.launchWhenResumed { activity.showFirstWelfareDialog(bean) }
                    activity.viewModel.reportFirstWelfareShown()
                }
            }
            3 -> {
                val activity = target as CollectionTheaterListActivity
                val pair = value as Pair<*, *>
                // The pair is (success, second flag). Only the success flag picks the branch, and
                // the second value is read only on success. On failure the activity's refreshing
                // flag is cleared.
                if (pair.first as Boolean) {
                    activity.binding.refreshLayout.F(true, pair.second as Boolean)
                } else {
                    activity.binding.refreshLayout.o(true)
                    activity.refreshing = false
                }
            }
            4 -> {
                val activity = target as SimplePlayerActivity
                val bean = value as TheaterDetailBean
                // An empty theater list only shows an error toast and leaves the current detail,
                // items and player untouched.
                if (bean.theaters.isEmpty()) {
                    "剧列表异常".toast()
                } else {
                    activity.theaterDetail = bean
                    activity.detailAdapter?.theaterDetail = bean
                    // videoItems is rebuilt from scratch. Only the first theater, if present and
                    // non-null, becomes a VideoItem at index 0, and a missing video_expiry_time is
                    // passed as 0.
                    activity.videoItems.clear()
                    val theaters = activity.theaterDetail?.theaters
                    val list = ArrayList<VideoItem>()
                    if (!theaters.isNullOrEmpty()) {
                        val first = theaters[0]
                        if (first != null) {
                            val source = VideoPlayHelper.createVideoSource(
                                first.parent_id,
                                first.id,
                                first.son_video_url,
                                first.num,
                                first.video_expiry_time ?: 0L,
                            )
                            val item = VideoItem(source, first.vframe0_image_url, 0)
                            item.theaterItem = first
                            list.add(item)
                        }
                    }
                    activity.videoItems.addAll(list)
                    // The adapter models, scroll, cover image and playback start are applied only
                    // when a playerView exists; without one, videoItems is updated but not bound.
                    if (activity.playerView != null) {
                        activity.detailAdapter?.models = activity.videoItems
                        activity.binding.rvVideo.scrollToPosition(0)
                        activity.currentItemBinding?.ivCover?.let { ViewUtils.visible(it) }
                        val coverUrl = activity.theaterDetail?.theaters?.getOrNull(0)?.vframe0_image_url
                        com.bumptech.glide.manager.ImageLoadHelper.d(
                            coverUrl,
                            activity.currentItemBinding?.ivCover,
                            R.color.white,
                            4,
                        )
                        SimplePlayerActivity.startPlay(activity, 0, 2)
                    }
                }
            }
            5 -> {
                val fragment = target as HotVideoListFragment
                // True opens the add-to-favourites dialog, which needs the fragment's context to
                // be a BaseActivity or the cast throws; false shows the follow tip.
                if (value as Boolean) {
                    val activity = fragment.requireContext() as BaseActivity<*, *>
                    AddFavDialog(activity).show()
                } else {
                    FollowActionUtil.showFollowTip(true)
                }
            }
            6 -> {
                val fragment = target as MineCollectTheaterFragment
                @Suppress("UNCHECKED_CAST")
                val list = value as List<CollectTheaterBean>?
                val header = fragment.viewModel.isRefreshing
                // While the view model is refreshing, checked positions and the current list are
                // cleared first, so a refresh replaces the list while other loads append to it.
                if (header) {
                    val c = fragment.binding.rvCollectList
                    c.bindingAdapter.checkedPosition.clear()
                    fragment.collectList.clear()
                }
                // A null or empty page adds nothing and skips the state and adapter updates below,
                // even when a refresh has just cleared the list.
                if (!list.isNullOrEmpty()) {
                    list.forEach { collectTheaterBean ->
                        val adapter = fragment.binding.rvCollectList
                        // In toggle mode each new item is set to edit state, so new items share
                        // the adapter's current mode.
                        if (adapter.bindingAdapter.toggleMode) {
                            collectTheaterBean.setEdit(true)
                        }
                        fragment.collectList.add(collectTheaterBean)
                    }
                    fragment.binding.stateLayout.f()
                    // In edit mode all items, old and new, are checked again before the adapter is
                    // notified.
                    if (fragment.isEditMode) {
                        val c = fragment.binding.rvCollectList
                        c.bindingAdapter.checkedAll(true)
                    }
                    fragment.binding.rvCollectList.bindingAdapter.notifyDataSetChanged()
                }
            }
            else -> {
                // Every kind other than 0 to 6 lands here; the emitted value is not read.
                val activity = target as UploadWorkActivity
                UploadWorkActivity.showStoragePermissionDialog(activity)
            }
        }
    }
}
