/*
 * Binds a vertical feed of recommended drama videos to data-binding holders, where each VideoItem
 * is either a normal video page (type 0) or an ad page (type 1). onCreate wires each holder's
 * buttons once and reads the holder's current model when a click happens. onBind refills text,
 * counts, cover, entry row and tracking events on every bind, then hands the item's TextureView to
 * onSurfaceReady. User actions leave the adapter only through the nullable callback fields and
 * listener interfaces that the hosting page sets. A countdown panel, opened by showOverlay and
 * closed by hideOverlay, is tracked in the overlay field so that at most one is running.
 */
package com.jz.jzdj.ui.activity.shortvideo

import util.ImageUtils
import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.TextureView
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import util.AppContextProvider as AppContext
import com.drake.brv.BindingAdapter
import com.jz.dldj.R
import com.jz.jzdj.GlobalManager
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.databinding.HolderPlayVideoRecommendAdBinding
import com.jz.jzdj.databinding.HolderPlayVideoRecommendV2Binding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.log.expose.ExposeEventHelper
import com.jz.jzdj.ui.view.LottieStateView
import com.jz.jzdj.ui.viewmodel.RecommendVideoListViewModel
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.util.SPUtils
import com.lib.common.util.TimeDateUtils
import app.misc.CoverPreloader
import expose.bindExposeEvent as bindExpose
import ext.click
import app.player.VideoItem
import app.filing.FeedRankTagBinder
import app.log.PageSourceTracker
import util.TextDrawableHelper
import app.log2.ViewUtils
import util.formatCount

@SuppressLint("ClickableViewAccessibility")
class VideoRecommendAdapter(val owner: LifecycleOwner, val viewModel: RecommendVideoListViewModel,val aiMode:Boolean) : BindingAdapter() {

    /**
     * Picks the layout from VideoItem.type: 0 gets the video layout and every other value gets the
     * ad layout, but onBind only fills in types 0 and 1.
     */
    init {
        addType<VideoItem> {
            if (type == 0) {    //0 正常
                R.layout.holder_play_video_recommend_v2
            } else {  //1 广告
                R.layout.holder_play_video_recommend_ad
            }
        }
        // Runs once per created holder, not per bind. Listeners set here are reused across
        // recycled items, so each one calls getModel when it fires instead of capturing a bean.
        onCreate {
            if(it == R.layout.holder_play_video_recommend_v2) { //Rec   0 正常
                val binding = getBinding<HolderPlayVideoRecommendV2Binding>()
                binding.ivLike.setImageResource(R.drawable.selector_icon_praise)
                binding.ivLike.animationIds = Pair(R.raw.state_praise, R.raw.state_praise_cancel)
                binding.ivLike.setOnSelectChangedListener(object : LottieStateView.OnSelectChangedListener{
                    override fun onSelectChanged() {
                    }
                })
                // The button and the bean's likeVO are disabled before the callback runs, so
                // repeated taps are ignored while the like request is pending. They stay disabled
                // until something re-enables them, such as the next onBind, which calls
                // likeVO.enable(true).
                binding.ivLike.click {
                    val item = getModel<VideoItem>()
                    binding.ivLike.isEnabled = false
                    val videoInfo = item.bean
                    videoInfo?.likeVO?.enable?.set(false)
                    onLikeClick?.invoke(item.bean)
                }
                binding.ivCollect.setImageResource(R.drawable.selector_icon_collect)
                binding.ivCollect.animationIds = Pair(R.raw.state_collect, R.raw.state_collect_cancel)
                binding.ivCollect.setOnSelectChangedListener(object : LottieStateView.OnSelectChangedListener{
                    override fun onSelectChanged() {
                    }
                })
                // Same guard as the like button: the collect button and followVO stay disabled
                // until re-enabled, for example by onBind.
                binding.ivCollect.click {  // 收藏短剧按钮点击
                    val item = getModel<VideoItem>()
                    binding.ivCollect.isEnabled = false
                    val videoInfo = item.bean
                    videoInfo?.followVO?.enable?.set(false)
                    onFollowClick?.invoke(item.bean)
                }
                //  显示弹幕 按钮点击
                binding.incBarrageSquare.root.click {
                    // Does nothing when the current item has no bean, so neither the callback nor
                    // the click event fires.
                    getModel<VideoItem>().bean?.let { bean ->
                        onDanmuClick?.invoke(bean)
                        EventTracker.report("page_preferred_theater-danmu_button-click", PageSourceTracker.getPageSource(""), ActionType.EVENT_TYPE_CLICK) {
                            putValue("click", "action")
                            putValue(PageSourceTracker.getPageSource(""), "page")
                            putValue("theater", "parent_element_type")
                            putValue(bean.parent_id, "parent_element_id")
                            putValue("danmu_button", "element_id")
                        }
                    }
                }
                // 展开/收起剧情简介按钮点击
                binding.tvDesc.click {
                    // toggle runs first, so isExpanded is the new state. The arrow on the title
                    // then points to match that state.
                    val isExpand = binding.tvDesc.run { toggle(); this.isExpanded }
                    TextDrawableHelper.setArrow(binding.tvTitle, isExpand, ContextCompat.getDrawable(context, R.mipmap.ic_arrow_right_white_12_with_shadow))
                }
            }
        }
        // Branches on item.type. Type 0 fills the video page and type 1 fills the ad page; any
        // other type binds nothing.
        onBind {
            val item = getModel<VideoItem>()
            val bean = item.bean
            if (item.type == 0) { //Rec 0 正常
                val binding = getBinding<HolderPlayVideoRecommendV2Binding>()
                // Refreshes the follow, like and count view objects from the bean and re-enables
                // them. This undoes the disabling done by the click handlers in onCreate, and
                // executePendingBindings applies the values at once rather than on the next frame.
                if (bean != null) {
                    binding.lifecycleOwner = owner
                    bean.syncBindingFollowInfo()
                    bean.followVO?.enable(true)
                    binding.follow = bean.followVO
                    bean.syncBindingLikeInfo()
                    bean.likeVO?.enable(true)
                    binding.praise = bean.likeVO
                    // 同步一些展示数据
                    bean.syncBindingNum()
                    binding.numSync = bean.numVO
                    binding.recommendVideoList = viewModel
                    GlobalManager
                    binding.executePendingBindings()
                }
                // The container is tagged with the item and its position and emptied, so a player
                // attached to it later can identify the page. Views left over from the previously
                // bound item are removed.
                binding.flVideoContainer.setTag(R.id.item_info, item)
                binding.flVideoContainer.setTag(R.id.position, modelPosition)
                binding.flVideoContainer.removeAllViews()
                // A recycled holder may still show the intro panel of another bean. It is hidden
                // unless the current overlay belongs to this bean.
                if (overlay?.bean != bean) {
                    binding.clIntroduction.isVisible = false
                }
                binding.tvTitle.text = bean?.title
                binding.ivLike.isSelected = bean?.is_like ?: false
                binding.tvDesc.text = bean?.introduction.takeUnless { it.isNullOrEmpty() } ?: "暂无简介"
                // Arrow direction follows tvDesc's own expanded state, which stays on the view
                // across binds.
                TextDrawableHelper.setArrow(binding.tvTitle, binding.tvDesc.isExpanded, ContextCompat.getDrawable(context, R.mipmap.ic_arrow_right_white_12_with_shadow))
                // A zero or missing count shows the label text instead of a number. For example,
                // like_num 0 shows "点赞", while a non-zero count goes through formatCount.
                binding.tvLikeCount.text = bean?.like_num.takeUnless { it == 0 }?.formatCount() ?: "点赞"
                binding.tvShareCount.text = bean?.share_num.takeUnless { it == 0 }?.formatCount() ?: "分享"
                binding.tvCollectCount.text = bean?.collect_number.takeUnless { it == 0 }?.formatCount() ?: "收藏"
                // Builds the episode label from num, e.g. num 3 gives "第3集"; tvTotal below works
                // the same way with the total count.
                binding.tvEpisode.text = buildString { append('第'); append(bean?.num); append('集') }
                binding.tvTotal.text = buildString { append('全'); append(bean?.theater_parent_total); append('集') }
                val vipInfo = GlobalManager.globalViewModel.playVipInfo.value
                // The VIP banner is filled only when global VIP info exists and the view model's
                // showVipAd is true. Otherwise the banner views keep whatever they held before.
                vipInfo?.let { info ->
                    if(viewModel.showVipAd.value == true) {
                        ImageUtils.loadImage(binding.ivAdVip, info.image, R.color.black, 28)
                        binding.tvAdVip.text = info.title
                        binding.llAdVip.click { // vip广告
                            // On click, the current date string is saved under
                            // "click_player_vip_date_tab". Both VIP flags are then posted false
                            // unless showVipAd is already false, and the jump link opens in a web
                            // page.
                            SPUtils.put("click_player_vip_date_tab",TimeDateUtils.formatTime(System.currentTimeMillis(), null),false)
                            if (viewModel.showVipAd.value != false) {
                                viewModel.showVipAd.postValue(false)
                                viewModel.showVipTip.postValue(false)
                            }
                            RouterJump.toWeb(AppContext.getContext(), info.jump_links)
                        }
                    }
                }
                // Visibility is set in both branches because the holder is reused. An empty or
                // null prompt hides the text.
                if (!TextUtils.isEmpty(bean?.ai_maker_prompt_word)) {
                    binding.tvAiPrompt.run {
                        text = bean?.ai_maker_prompt_word
                        isVisible = true
                    }
                } else {
                    binding.tvAiPrompt.isVisible = false
                }
                FeedRankTagBinder.bindRankTag(binding.llFeedRankTag.root, binding.llFeedRankTag.ivFeedRankTag,binding.llFeedRankTag.tvFeedRankTag, bean)
                // The extra-info text is cleared and hidden on every bind so a previous item's
                // value does not remain.
                binding.tvExtraInfo.isVisible = false
                binding.tvExtraInfo.text = null
                if (bean != null) {
                    // show_first chooses the bottom entry row. 0 hides it, 1 shows the hot-list
                    // rank, 2 shows a book entry and 3 shows a collection. Other values, or a null
                    // bean, leave the row's visibility as it was.
                    when (bean.show_first) {
                        0 -> binding.enterInfoLay.isVisible = false
                        1 -> {
                            if (bean.top_desc.isNullOrEmpty() && bean.num7uv_person_desc.isNullOrEmpty()) {
                                binding.enterInfoLay.isVisible = false
                            } else {
                                binding.enterInfoLay.isVisible = true
                                binding.ivEnterInfo.setImageResource(R.mipmap.icon_hot_list)
                                // Joins the non-empty parts with " | ". Values "A" and "B" give "A
                                // | B", while "A" and null give just "A".
                                binding.tvEnterInfo.text = listOf(bean.top_desc, bean.num7uv_person_desc).filterNot { it.isNullOrEmpty() }.joinToString(" | ")
                                binding.enterInfoLay.click {
                                    RouterJump.getRouteURL("/app/theater/allRankList", mapOf("isNeedToHot" to "1", "entrance" to "5")).routerBy()
                                    EventTracker.report("page_preferred_theater_bottom_hot_click", PageSourceTracker.getPageSource(""), ActionType.EVENT_TYPE_CLICK) {
                                        putValue("click", "action")
                                        putValue(PageSourceTracker.getPageSource(""), "page")
                                        putValue("bottom", "block")
                                        putValue("rank", "element_id")
                                    }
                                }
                            }
                        }
                        3 -> {
                            // Hidden when the collection id is not positive or the name is empty.
                            if ((bean.theater_parent_set_id ?: 0) <= 0 || bean.theater_parent_set_name.isNullOrEmpty()) {
                                binding.enterInfoLay.isVisible = false
                            } else {
                                binding.enterInfoLay.isVisible = true
                                binding.ivEnterInfo.setImageResource(R.mipmap.recommend_set_list_icon)
                                binding.tvEnterInfo.text = bean.theater_parent_set_name.toString()
                                binding.enterInfoLay.click {
                                    RouterJump.getRouteURL("/app/collectionDetailsNew", mapOf(
                                        "collection_id" to bean.theater_parent_set_id.toString(),
                                        "collected_parent_id" to "0",
                                        "collection_from_type" to "5"
                                    )).routerBy()
                                    EventTracker.report("page_preferred_theater_bottom_collection_click", PageSourceTracker.getPageSource(""), ActionType.EVENT_TYPE_CLICK) {
                                        putValue("click", "action")
                                        putValue(PageSourceTracker.getPageSource(""), "page")
                                        putValue("bottom", "block")
                                        putValue(bean.parent_id.toString(), "theater_id")
                                        putValue(bean.theater_parent_set_id.toString(), "collection_id")
                                        putValue(1, "collection_type")
                                        putValue(modelPosition + 1, "position")
                                    }
                                }
                                // This show event is reported during onBind itself, so it fires
                                // each time a qualifying page is bound, not only when the page is
                                // seen.
                                EventTracker.report("page_preferred_theater_bottom_collection_show", PageSourceTracker.getPageSource(""), ActionType.EVENT_TYPE_SHOW) {
                                    putValue("show", "action")
                                    putValue(PageSourceTracker.getPageSource(""), "page")
                                    putValue("bottom", "block")
                                    putValue(bean.parent_id.toString(), "theater_id")
                                    putValue(bean.theater_parent_set_id.toString(), "collection_id")
                                    putValue(1, "collection_type")
                                    putValue(modelPosition + 1, "position")
                                }
                            }
                        }
                        2 -> {
                            if (bean.c_title.isNullOrEmpty()) {
                                binding.enterInfoLay.isVisible = false
                            } else {
                                // Clicking the book entry only reports the event; it opens no
                                // route.
                                binding.enterInfoLay.isVisible = true
                                binding.ivEnterInfo.setImageResource(R.mipmap.icon_book)
                                binding.tvEnterInfo.text = bean.c_title
                                binding.enterInfoLay.click {
                                    EventTracker.report("page_preferred_theater-book_operation-click", PageSourceTracker.getPageSource(""), ActionType.EVENT_TYPE_CLICK) {
                                        putValue("click", "action")
                                        putValue(PageSourceTracker.getPageSource(""), "page")
                                        putValue("theater", "parent_element_type")
                                        putValue(bean.parent_id.toString(), "parent_element_id")
                                        putValue("book_operation", "element_type")
                                        putValue(bean.c_bid.toString(), "element_id")
                                        putValue(bean.c_title.toString(), "element_args-banner_name")
                                    }
                                }
                            }
                        }
                    }
                }
                // screen_show_mode 2 switches the cover to FIT_CENTER, and any other value, or a
                // null bean, uses CENTER_CROP. The same flag is passed to loadCover.
                val mode = bean?.screen_show_mode == 2
                binding.ivCover.scaleType = if (mode) ImageView.ScaleType.FIT_CENTER else ImageView.ScaleType.CENTER_CROP
                CoverPreloader.loadCover(binding.ivCover, bean?.vframe0_image_url,bean?.cover_url,mode)
                ViewUtils.visible(binding.ivCover)
                // The share icon and the share count both raise onShareClick with the bean and its
                // adapter position.
                binding.ivShare.click { onShareClick?.invoke(bean, modelPosition) }
                binding.tvShareCount.click { onShareClick?.invoke(bean, modelPosition) }
                binding.tvTitle.click {
                    val parentId = bean?.parent_id
                    // A missing parent_id is sent as "-1". The chapter index is fixed at "0" and
                    // the source at "8".
                    val routeURL = RouterJump.getRouteURL("/app/playlet/detail", mapOf(
                        "key_theater_id" to (parentId ?: -1).toString(),
                        "key_chapter_index" to "0",
                        "key_detail_from" to 8.toString()
                    ))
                    routeURL.routerBy(it.context)
                    EventTracker.report("page_recommand_click_drama_name", PageSourceTracker.getPageSource(""), ActionType.EVENT_TYPE_CLICK) {
                        putValue("click", "action")
                        putValue(PageSourceTracker.getPageSource(""), "page")
                        putValue("theater_describe", "element_id")
                        putValue("theater_describe", "element_type")
                        putValue(bean?.parent_id.toString(), "theater_id")
                        putValue(bean?.num.toString(), "theater_number")
                    }
                }
                binding.lookAll.click { onLookAllClick?.invoke(bean) }
                binding.flVideoContainer.setOnClickListener { onPlayClick?.invoke(bean, modelPosition) }
                // The exposure callback picks its event code from aiMode and reports the page as a
                // feed cover show, with a 1-based position.
                binding.root.bindExpose(ExposeEventHelper { // 曝光打点回调
                    val eventCode = if (aiMode) "page_ai_theater_cover_show" else "page_preferred_theater_cover_show"
                    EventTracker.report(eventCode, PageSourceTracker.getPageSource(""), ActionType.EVENT_TYPE_SHOW) {
                        putValue("show", "action")
                        putValue(PageSourceTracker.getPageSource(""), "page")
                        putValue("feed", "block")
                        putValue("theater", "element_type")
                        putValue(bean?.parent_id.toString(), "element_id")
                        putValue(bean?.parent_id.toString(), "theater_id")
                        putValue(modelPosition + 1, "position")
                    }
                })
                binding.executePendingBindings()
                // Called last, after all bindings are applied, so the receiver gets a fully bound
                // page along with its TextureView and position.
                onSurfaceReady?.invoke(binding.itemSurface, item, modelPosition)
            }else if (item.type == 1) {
                //广告
                val binding = getBinding<HolderPlayVideoRecommendAdBinding>()
                // When the "draw_full_click" switch is on, the close button is hidden; the default
                // false keeps it visible.
                if (ConfigPresenter.getAdSwitch("draw_full_click", false)) {
                    ViewUtils.gone(binding.btnCloseDrawAd)
                }else {
                    ViewUtils.visible(binding.btnCloseDrawAd)
                }
                binding.btnCloseDrawAd.click {
                    onAdCloseClick?.invoke()
                }
                // The ad container is emptied on each bind so an earlier ad view is not shown on
                // the reused holder.
                binding.flAdContainer.removeAllViews()
                binding.lifecycleOwner = owner
            }
        }
    }

    /**
     * Callbacks are nullable and invoked with ?.invoke, so any that the page leaves unset are
     * silently skipped.
     */
    var onPlayClick: ((RecommendVideoBean?, Int) -> Unit)? = null
    var onLikeClick: ((RecommendVideoBean?) -> Unit)? = null
    var onShareClick: ((RecommendVideoBean?, Int) -> Unit)? = null
    var onFollowClick: ((RecommendVideoBean?) -> Unit)? = null
    var onAdCloseClick: (() -> Unit)? = null
    var onSurfaceReady: ((TextureView, VideoItem, position: Int) -> Unit)? = null
    var onLookAllClick: ((RecommendVideoBean?) -> Unit)? = null
    var onDanmuClick: ((RecommendVideoBean) -> Unit)? = null
    // Slots the feed pages set: double-tap like, drama and episode-select entries, skipping an
    // empty ad page, the virtual tag and the retry button of a failed page.
    var onDoubleClickLike: ((RecommendVideoBean) -> Unit)? = null
    var onDramaClick: ((RecommendVideoBean) -> Unit)? = null
    var onSelectClick: ((RecommendVideoBean) -> Unit)? = null
    var onAdSkip: ((Int) -> Unit)? = null
    var onTagClick: ((RecommendVideoBean) -> Unit)? = null
    var onRetryClick: (() -> Unit)? = null

    // 触发器样式 start
    inner class RecommendOverlay(rDetailTriggerGroupBinding: HolderPlayVideoRecommendV2Binding, val bean: RecommendVideoBean) {
        /**
         * Starts at 5 and is decremented on each tick. Every overlay is a new instance, so each
         * panel counts from 5 again.
         */
        var countdownSeconds = 5
        val binding = rDetailTriggerGroupBinding
        val container = rDetailTriggerGroupBinding.clIntroduction
        val nextButton = rDetailTriggerGroupBinding.tvNext
        val typeLabel = rDetailTriggerGroupBinding.tvType
        val coverImage = rDetailTriggerGroupBinding.playImg
        val recTitle = rDetailTriggerGroupBinding.tvRecTitle
        val introView = rDetailTriggerGroupBinding.tvIntroduction
        val watchText = rDetailTriggerGroupBinding.tvWatch
        val timeText = rDetailTriggerGroupBinding.tvTime
        /**
         * Runs for 5000 ms with a 1000 ms tick. Each tick shows the current countdownSeconds and
         * then decrements it, so the label steps down from "5S". On finish, the panel is hidden
         * and countdownFinishListener receives this overlay's bean.
         */
        val timer = object : CountDownTimer(5000, 1000) {
            override fun onFinish() {
                container.isVisible = false
                countdownFinishListener?.onCountdownFinish(bean)
            }

            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                timeText.text = "${countdownSeconds}S"
                countdownSeconds --
            }
        }
    }

    /**
     * Holds the only live countdown panel. showOverlay replaces it, and hideOverlay cancels its
     * timer and clears it.
     */
    var overlay: RecommendOverlay? = null
    var countdownFinishListener: CountdownFinishListener? = null
    var actionListener: ItemActionListener? = null

    interface CountdownFinishListener { // 倒计时结束
        fun onCountdownFinish(data: RecommendVideoBean)
    }

    /**
     * onClick is raised from the overlay's watch text with its bean, and onClose from its next
     * button.
     */
    interface ItemActionListener {
        fun onClick(data: RecommendVideoBean)
        fun onClose()
    }

    /**
     * Returns null when there are no models, and -1 when no type-0 VideoItem exists; otherwise it
     * returns the index of the last normal video.
     */
    fun findLastNormalIndex(): Int? {
        val itemList = models ?: return null
        return itemList.indexOfLast { it is VideoItem && it.type == 0 }
    }

    /**
     * Any earlier panel is hidden first so its timer cannot fire onCountdownFinish for an old
     * bean. The new panel is then filled, its label is set to "5S" before the timer starts, and
     * its two buttons are wired to actionListener.
     */
    fun showOverlay(binding: HolderPlayVideoRecommendV2Binding, bean: RecommendVideoBean) {
        overlay?.let {  // 如果已经有显示过推荐视频触发器，这里移除上一个，显示新的
            hideOverlay()
        }
        overlay = RecommendOverlay(binding, bean).apply {
            container.visibility = View.VISIBLE
            // An empty class name makes the label INVISIBLE rather than GONE, so the label's space
            // in the layout is kept.
            if (TextUtils.isEmpty(bean.class_name)) {
                typeLabel.visibility = View.INVISIBLE
            } else {
                typeLabel.visibility = View.VISIBLE
                typeLabel.text = bean.class_name
            }
            ImageUtils.loadImage(coverImage, bean.cover_url, 0, 30)
            recTitle.text = bean.title
            // Uses the same "暂无简介" fallback as the feed's description.
            introView.text = if (TextUtils.isEmpty(bean.introduction)) "暂无简介" else bean.introduction
            timeText.text = "${countdownSeconds}S"
            timer.start()
            watchText.setOnClickListener {
                actionListener?.onClick(bean)
            }
            nextButton.setOnClickListener {
                actionListener?.onClose()
            }
        }
    }

    /**
     * Does nothing when no overlay exists. Otherwise it hides the panel, stops the timer so
     * onFinish will not run, and clears the adapter's overlay field.
     */
    fun hideOverlay() {
        overlay?.apply {
            container.visibility = View.GONE
            timer.cancel()
            overlay = null
        }
    }
    // 触发器样式 end
}
