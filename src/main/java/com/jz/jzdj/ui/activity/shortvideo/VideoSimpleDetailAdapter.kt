/*
 * Builds the rows of a short-video detail list on the BRV BindingAdapter. Each VideoItem picks the
 * detail layout or an empty layout by its itemType. Listeners that never change are attached once
 * when a holder is created, and per-item data is pushed into the data binding on every bind. The
 * shared theaterDetail supplies the title, cover, tags and introduction for all rows, while each
 * item's bean supplies the like state, episode number and frame image. Nearly every tap goes to
 * pageSwitchListener with the row's model position, and only the description tap is handled in
 * place.
 */
package com.jz.jzdj.ui.activity.shortvideo

import androidx.lifecycle.LifecycleOwner
import ext.onSingleClick as setOnSingleClickListener
import util.ImageUtils
import com.drake.brv.BindingAdapter
import com.jz.dldj.R
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.databinding.HolderPlaySimpleVideoDetailBinding
import com.jz.jzdj.ui.binding.ViewGroupBindings
import com.jz.jzdj.ui.viewmodel.SimpleVideoViewModel
import com.lib.base_module.api.ConstantChange
import com.lib.base_module.api.filterTagsByDiffApp
import app.player.VideoItem
import app.player.VideoSimpleDetailClickListener
import app.player.VideoSimpleDetailTouchListener
import app.log2.ViewUtils
import util.getAppContext
import util.unboxOrZero

/**
 * lifecycleOwner is assigned to every detail binding so its layout expressions can observe live
 * data, and viewModel is handed to the same binding.
 */
class VideoSimpleDetailAdapter(
    val lifecycleOwner: LifecycleOwner,
    val viewModel: SimpleVideoViewModel
) : BindingAdapter() {

    companion object {
        /**
         * Only items whose itemType equals this value get the full detail layout; any other value
         * falls back to the empty holder, and onBind leaves those rows untouched.
         */
        const val NORMAL_TYPE = 0
    }

    // 简介展开状态回调
    var needsStatusRefresh: ((Boolean) -> Unit)? = null

    var onItemClick: ((TheaterDetailItemBean, position: Int) -> Unit)? = null

    // 点击回调，参数为位置
    var pageSwitchListener: ((position: Int) -> Unit)? = null

    // 剧集详情
    var theaterDetail: TheaterDetailBean? = null

    init {
        addType<VideoItem> {
            // Inside addType the receiver is the VideoItem itself, so the layout is chosen per
            // item rather than per class.
            if (this.itemType == NORMAL_TYPE) {
                R.layout.holder_play_simple_video_detail
            } else {
                R.layout.holder_play_video_empty
            }
        }
        // onCreate runs once per new holder, so listeners set here read modelPosition at click
        // time and stay correct after the holder is recycled for another row.
        onCreate { viewType ->
            if (viewType == R.layout.holder_play_simple_video_detail) {
                val viewDataBinding = getBinding<HolderPlaySimpleVideoDetailBinding>()
                viewDataBinding.ivLike.setImageResource(R.drawable.selector_icon_praise)
                viewDataBinding.ivLike.setOnSingleClickListener {
                    pageSwitchListener?.invoke(modelPosition)
                }
                viewDataBinding.ivCollect.setImageResource(R.drawable.selector_icon_collect)
                viewDataBinding.ivCollect.setOnSingleClickListener {
                    pageSwitchListener?.invoke(modelPosition)
                }
                viewDataBinding.incBarrageSquare.root.setOnSingleClickListener {
                   pageSwitchListener?.invoke(modelPosition)
                }
                viewDataBinding.tvDesc.setOnSingleClickListener {
                    // toggleExpanded returns the new state, so a collapsed description reports
                    // true to needsStatusRefresh and an expanded one reports false.
                    val expanded = viewDataBinding.tvDesc.toggleExpanded()
                    needsStatusRefresh?.invoke(expanded)
                }
                viewDataBinding.incBottomBarrage.ivBottomBarrageStatus.setOnSingleClickListener {
                    pageSwitchListener?.invoke(modelPosition)
                }
                viewDataBinding.incBottomBarrage.tvBottomBarrageTitle.setOnSingleClickListener {
                    pageSwitchListener?.invoke(modelPosition)
                }
            }
        }
        onBind {
            val videoItem = getModel<VideoItem>()
            val bean = videoItem.itemBean
            // When an item has no itemBean, nothing is rebound, so a recycled holder keeps the
            // content of its previous item.
            if (bean != null) {
                if (videoItem.itemType == NORMAL_TYPE) {
                    val viewDataBinding = getBinding<HolderPlaySimpleVideoDetailBinding>()
                    // The container is cleared on every bind so views added for an earlier item in
                    // a recycled holder do not remain.
                    viewDataBinding.container.removeAllViews()
                    viewDataBinding.lifecycleOwner = lifecycleOwner
                    // 设置故事信息
                    theaterDetail?.apply {
                        apply {
                            // Sync 追剧
                            syncBindingFollowInfo()
                            followVO?.enable(true)
                            // Sync 分享信息
                            syncShare()
                            viewDataBinding.theaterDetail = this
                            viewDataBinding.follow = this.followVO
                            viewDataBinding.viewModel = viewModel
                        }
                    }
                    // Sync 点赞
                    bean.syncBindingLikeInfo()
                    bean.likeVO?.enable(true)
                    viewDataBinding.praise = bean.likeVO
                    // 加载封面图标
                    ImageUtils.loadImage(
                        viewDataBinding.uvIcon,
                        theaterDetail?.cover_url,
                        R.color.white,
                        4
                    )
                    // Dc/Dl/Xp App 隐藏封面图标
                    if (ConstantChange.isDcApp() || ConstantChange.isDlApp() || ConstantChange.isXpApp()) {
                        ViewUtils.hide(viewDataBinding.uvIcon)
                    }
                    // The frame image view is hidden when the URL is empty, but loadImage is still
                    // called with that empty value.
                    val vframe0ImageUrl: String = bean.vframe0_image_url
                    ViewUtils.setVisible(viewDataBinding.vframeImage, vframe0ImageUrl.isNotEmpty())
                    ImageUtils.loadImage(
                        viewDataBinding.vframeImage,
                        vframe0ImageUrl,
                        R.color.black,
                        28
                    )
                    // 剧集标题
                    viewDataBinding.tvTitle.text = theaterDetail?.title
                    // 标签
                    ViewGroupBindings.bindSecondaryTags(viewDataBinding.secondaryTags, filterTagsByDiffApp(theaterDetail?.descTags))
                    // 剧集简介
                    val num = bean.num
                    // 剧集简介 第x集
                    viewDataBinding.tvDesc.leading =
                        if (num.unboxOrZero() < 1) ""
                        else getAppContext().getString(R.string.theater_description_prefix_format, num)
                    // 剧集简介
                    viewDataBinding.tvDesc.text =
                        theaterDetail?.introduction.orEmpty().ifEmpty { "暂无简介" }
                    // 点分享图标
                    viewDataBinding.ivShare.setOnSingleClickListener {
                        // Listeners set in onBind are replaced on every bind, so only the latest
                        // assignment stays attached to the view.
                        pageSwitchListener?.invoke(modelPosition)
                    }
                    // 点分享文字
                    viewDataBinding.tvShareCount.setOnSingleClickListener {
                        pageSwitchListener?.invoke(modelPosition)
                    }
                    // 点击选剧广告
                    viewDataBinding.tvSelectDramaAd.setOnSingleClickListener {
                        pageSwitchListener?.invoke(modelPosition)
                    }
                    // The container's click and touch handling go to separate listener objects
                    // that receive the adapter, the bound bean and this holder.
                    viewDataBinding.container.setOnClickListener(
                        VideoSimpleDetailClickListener(
                            this@VideoSimpleDetailAdapter,
                            bean,
                            this
                        )
                    )
                    viewDataBinding.container.setOnTouchListener(VideoSimpleDetailTouchListener(this@VideoSimpleDetailAdapter))
                    // This is the inverse of the hiding condition above, so the cover icon is only
                    // clickable in apps where it stays visible.
                    if (ConstantChange.isNotDcApp() && ConstantChange.isNotDlApp() && ConstantChange.isNotXpApp()) {
                        viewDataBinding.uvIcon.setOnSingleClickListener {
                            pageSwitchListener?.invoke(modelPosition)
                        }
                    }
                    viewDataBinding.tvTitle.setOnSingleClickListener {
                        pageSwitchListener?.invoke(modelPosition)
                    }
                    // The pending binding expressions are applied right away, so the row shows the
                    // new item's values as soon as it is bound instead of after a later frame.
                    viewDataBinding.executePendingBindings()
                }
            }
        }
    }
}
