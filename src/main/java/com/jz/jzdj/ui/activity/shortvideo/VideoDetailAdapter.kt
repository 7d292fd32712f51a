/*
 * Feeds a vertically paged list of episode, ad and young-mode pages to a BRV BindingAdapter. Each
 * VideoItem or ListItem picks its layout from its type. onCreate wires the click and touch
 * handlers once per holder, and onBind fills the holder from the item and the shared
 * theaterDetail. Clicks, touches and surface readiness go out through the lambda fields the host
 * assigns. Anything onCreate reads (theaterDetail, the unlock callbacks) must therefore be set
 * before holders are created. Host and adapter share theaterDetail, isPlaying, isLongPressing, the
 * current AutoAdCountdown and UnlockTipHolder, and vipJumpBean.
 */
package com.jz.jzdj.ui.activity.shortvideo

import util.ImageUtils
import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.view.MotionEvent
import android.view.TextureView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import db.ContextProvider
import com.drake.brv.BindingAdapter
import com.jz.dldj.R
import com.jz.jzdj.GlobalManager
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.data.response.member.VipJumpBean
import com.jz.jzdj.databinding.HolderPlayVideoAdBinding
import com.jz.jzdj.databinding.HolderPlayVideoDetailV2Binding
import com.jz.jzdj.databinding.HolderYoungModePlayBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.binding.ViewGroupBindings.bindSecondaryTags as setTagList
import com.jz.jzdj.ui.view.TheaterUnlockView
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel
import com.lib.base_module.api.ConstantChange
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.util.SPUtils
import com.lib.common.util.TimeDateUtils
import app.misc.CoverPreloader
import ext.onClick
import app.player.ItemClickListener
import app.player.ItemLongClickListener
import app.player.VideoDetailTouchListener as ItemTouchListener
import app.player.VideoDetailClickListener
import app.player.VideoDetailLongClickListener
import app.player.VideoDetailTouchListener
import app.player.VideoItem
import app.log.PageSourceTracker
import utils.appContext
import utils.gone
import utils.hide
import utils.logWarn
import utils.showEndDrawable
import utils.unboxOrZero
import utils.visible

/**
 * VideoDetailAdapter - 视频详情列表适配器 (BRV 实现，多类型)
 */
class VideoDetailAdapter constructor(
    val lifecycleOwner: LifecycleOwner,
    val viewModel: ShortVideoViewModel
    ) :
    BindingAdapter() {

    companion object {
        const val initialIndex = 0
    }

    /** The ad-unlock tip on an episode page (its container and text), shown while that page is current. */
    class UnlockTipHolder(binding: HolderPlayVideoDetailV2Binding) {
        val container: View = binding.llUnlockTip
        val tipText: TextView = binding.tvUnlockTip

        /**
         * Makes whichever view is passed visible; container and tipText change only if one of them
         * is the argument.
         */
        fun show(view: View) {
            view.visibility = View.VISIBLE
        }
    }

    /**
     * The tip holder currently in use, or null. dismissUnlockTip hides its container and then
     * clears the reference, so a second call does nothing.
     */
    var unlockTipHolder: UnlockTipHolder? = null

    fun dismissUnlockTip() {
        unlockTipHolder?.container?.visibility = View.GONE
        unlockTipHolder = null
    }

    /**
     * Host callbacks stay null until the host assigns them. Every call made in this class uses
     * ?.invoke, so an unassigned callback simply drops the event.
     */
    var onItemClick: ((TheaterDetailItemBean, position: Int) -> Unit)? = null
    var onLikeClick: ((TheaterDetailItemBean?, Int) -> Unit)? = null
    var onShareClick: ((TheaterDetailItemBean, Int) -> Unit)? = null
    var onLookAllClick: ((TheaterDetailBean?, TheaterDetailItemBean, Int) -> Unit)? = null
    /**
     * theaterDetail is passed as it stands, so the receiver must accept null when no detail has
     * been set.
     */
    var onCollectClick: ((TheaterDetailBean?, TheaterDetailItemBean?, ptr: Int) -> Unit)? = null
    var onEmptyClick: (() -> Unit)? = null
    var onRefresh: (() -> Unit)? = null
    var onDescClick: ((TheaterDetailItemBean, moduleType: String) -> Unit)? =
        null
    var onSkipAdClick: (() -> Unit)? = null    // 跳过广告点击
    var onCloseAdClick: (() -> Unit)? = null   // 关闭广告点击
    var onMoreToggle: ((isExpanded: Boolean) -> Unit)? = null  // "更多"文字展开状态变化
    var onTouch: ((event: MotionEvent) -> Boolean)? = null
    /** The finger lifts (or the touch is cancelled) after a long press started playing. */
    var onTouchUp: (() -> Unit)? = null
    /** Set by the long-click listener; the touch listener clears it on up or cancel. */
    @JvmField
    var isLongPressing = false
    /**
     * Not called here directly: onCreate hands it to each episode holder's unlockView as
     * onClickTvMore.
     */
    var onVipMoreClick: ((jumpBean: VipJumpBean, dialogType: Int, episodeNumber: Int, parentId: Int) -> Unit)? =
        null
    var onAutoBuyClick: ((view: TheaterUnlockView, dialogType: Int, isChecked: Boolean) -> Unit)? =
        null
    var onWatchAdClick: ((view: TheaterUnlockView, adType: Int, episodeNumber: Int, parentId: Int, dialogType: Int) -> Unit)? =
        null // 广告解锁点击
    var onChargeTheaterClick: ((view: TheaterUnlockView, isPurchase: Int, episodeNumber: Int, parentId: Int, isChecked: Boolean) -> Unit)? =
        null
    var onPlayerClick: ((view: View, positionInAdapter: Int, episodeNumber: Int, parentId: Int) -> Unit)? =
        null
    /**
     * Called once per created episode holder, with whether enterInfoLay ended up visible after the
     * show_first checks.
     */
    var onVisibilityChanged: ((visible: Boolean) -> Unit)? = null // 底部入口显隐回调
    /**
     * Called as the last step of binding an episode page, after pending bindings are applied, with
     * that holder's itemSurface, the item and its position.
     */
    var onSurfaceBound: ((TextureView, VideoItem, Int) -> Unit)? = null
    // 青少年模式页面的回调
    var onVideoClick: (() -> Unit)? = null     // 点击视频：播放/暂停
    var onEpisodeClick: (() -> Unit)? = null   // 点击选集
    var onBackClick: (() -> Unit)? = null
    var onSourceExpired: (() -> Unit)? = null
    var onSpeedClick: (() -> Unit)? = null
    var onSpeedDismiss: (() -> Unit)? = null
    /**
     * A single detail shared by every page. onCreate reads it for the title prompt and the bottom
     * entry, and onBind reads it for texts, cover mode and the unlock view.
     */
    var theaterDetail: TheaterDetailBean? = null
    /**
     * The only writer in this class is resetPlayState, which sets it to false.
     */
    var isPlaying: Boolean = false
    /**
     * At most one hint is held at a time; hideAutoAd and releaseAll drop the reference.
     */
    var autoAdCountdown: AutoAdCountdown? = null

    /**
     * 解锁组件获取的VIP跳转信息
     */
    var vipJumpBean: VipJumpBean = VipJumpBean()

    /**
     * Drives the auto-ad hint inside one episode holder. The hint stays hidden until a countdown
     * from 0 to 5 arrives.
     */
    @SuppressLint("SetTextI18n")
    inner class AutoAdCountdown(
        var binding: HolderPlayVideoDetailV2Binding
    ) {
        // -1 means no countdown is running. Because updateCountdown ignores repeated values,
        // resetting to -1 twice does nothing the second time.
        var countdown: Int = -1
        var autoAdLayout: ConstraintLayout = binding.clAutoAd
        var hintStartText: TextView = binding.tvAutoHintStart
        var hintTimeText: TextView = binding.tvAutoHintTime

        // Starts with "-1S" in the text but the layout hidden, matching the -1 state.
        init {
            hintTimeText.text = "${countdown}S"
            autoAdLayout.visibility = View.GONE
        }

        /**
         * 更新广告倒计时，0~5秒内显示提示
         */
        @SuppressLint("SetTextI18n")
        fun updateCountdown(adCountdown: Int) {
            // Repeats are skipped, so text and visibility change only when the number does: 3, 3,
            // 2 updates the view twice.
            if (adCountdown == countdown) return
            countdown = adCountdown
            // The range is inclusive at both ends: 6 shows nothing with text "6S", 5 shows "5S", 0
            // shows "0S", and -1 hides the hint again.
            if (adCountdown <= 5 && adCountdown >= 0) {
                hintTimeText.text = "${countdown}S"
                autoAdLayout.visibility = View.VISIBLE
            } else {
                hintTimeText.text = "${countdown}S"
                autoAdLayout.visibility = View.GONE
            }
        }
    }

    /** A page change: the playing flag and the auto-ad hint start over. */
    fun resetPlayState() {
        // Going through updateCountdown(-1) hides a visible hint. If the count is already -1, the
        // early return leaves the already-hidden layout alone.
        isPlaying = false
        autoAdCountdown?.updateCountdown(-1)
    }

    /** The page goes away: playing stops and the auto-ad hint is dropped. */
    fun releaseAll() {
        // Resets first, so the hint is hidden while the reference is still held, and only then
        // drops it.
        resetPlayState()
        autoAdCountdown = null
    }

    /**
     * 跳转到短剧详情页
     */
    fun toPlayletDetail(view: View, theaterId: Int?, chapterIndex: Int) {
        // A null theater id is sent as "-1". The detail-from value is always the fixed 4.
        val routeURL = RouterJump.getRouteURL(
            "/app/playlet/detail",
            mapOf(
                "key_theater_id" to (theaterId ?: -1).toString(),
                "key_chapter_index" to chapterIndex.toString(),
                "key_detail_from" to 4.toString()
            )
        )
        val context = view.context
        // Routes with the clicked view's own context.
        routeURL.routerBy(context)
    }

    /**
     * 查找最后一个视频item的位置
     */
    fun findLastPlayerIndex(): Int? {
        // Returns the index of the last model of type 0 or 4, or -1 if there is none, or null when
        // models is null. With types [0, 1, 0, 2] it returns 2.
        return models?.indexOfLast { (it as? VideoItem)?.type == 0 || (it as? VideoItem)?.type == 4 }
    }

    /**
     * 更新广告模型的播放进度
     */
    fun updateAutoAdProgress(adCountdown: Int) {
        // Logs every value, but the view changes only if a hint is currently held.
        logWarn("setAdCountModelProgress:$adCountdown", "setAdCountModelProgress")
        autoAdCountdown?.updateCountdown(adCountdown)
    }

    /**
     * 离开当前页时释放页面持有的内容（自动广告倒计时提示）
     */
    fun release() {
        // Unlike releaseAll, this keeps isPlaying as it is and only removes the hint.
        hideAutoAd()
    }

    /**
     * 隐藏广告模型视图
     */
    fun hideAutoAd() {
        // Hides the layout directly rather than through updateCountdown, so the held countdown
        // value is never reset. The whole object is dropped instead.
        autoAdCountdown?.run {
            autoAdLayout.visibility = View.GONE
            autoAdCountdown = null
        }
    }

    init {
        // Maps the item type to a layout: 0 is an episode, 1 and 2 are ads, 4 is young mode, and
        // any other type (3, say) gets the empty layout.
        addType<VideoItem> {
            when (type) {
                0 -> R.layout.holder_play_video_detail_v2
                1, 2 -> R.layout.holder_play_video_ad
                4 -> R.layout.holder_young_mode_play
                else -> R.layout.holder_play_video_empty
            }
        }
        // The play page's pages are ListItems (the same VideoItem under its name there): the same layouts.
        addType<app.video.player.ListItem> {
            when (type) {
                0 -> R.layout.holder_play_video_detail_v2
                1, 2 -> R.layout.holder_play_video_ad
                4 -> R.layout.holder_young_mode_play
                else -> R.layout.holder_play_video_empty
            }
        }

        // Runs once per created holder. Handlers set here call getModel at click time, so a
        // recycled holder always acts on the item it currently shows.
        onCreate { viewType ->
            when (viewType) {
                R.layout.holder_play_video_detail_v2 -> {
                    val binding =
                        getBinding<HolderPlayVideoDetailV2Binding>()

                    // The like icon animates between the two raw resources, and the state callback
                    // is given this holder and its binding.
                    binding.ivLike.setImageResource(R.drawable.selector_icon_praise)
                    binding.ivLike.animationIds = Pair(R.raw.state_praise, R.raw.state_praise_cancel)
                    binding.ivLike.setOnSelectChangedListener(
                        TheaterLikeStateCallback(
                            this@onCreate,
                            binding
                        )
                    )

                    binding.ivLike.onClick {
                        // The button and the item's like flag are disabled before the callback
                        // fires, so rapid taps send one request. The next onBind re-enables
                        // likeVO.
                        val item = getModel<VideoItem>()
                        binding.ivLike.isEnabled = false
                        item.recommendBean?.likeVO?.enable?.set(false)
                        onLikeClick?.invoke(item.theaterItem, modelPosition)
                    }

                    binding.ivCollect.setImageResource(R.drawable.selector_icon_collect)
                    binding.ivCollect.animationIds = Pair(
                        R.raw.state_collect,
                        R.raw.state_collect_cancel
                    )
                    binding.ivCollect.setOnSelectChangedListener(
                        TheaterFollowStateCallback(
                            this@VideoDetailAdapter,
                            binding
                        )
                    )

                    binding.ivCollect.onClick {
                        val item = getModel<VideoItem>()
                        // Same guard as the like button, on the bound follow flag: the click's
                        // callback (CollectClick) turns it back on through followVO.enable(true).
                        binding.ivCollect.isEnabled = false
                        binding.follow?.enable(false)
                        onCollectClick?.invoke(theaterDetail, item.theaterItem, modelPosition)
                    }

                    binding.incBarrageSquare.root.onClick {
                        // Only fires when the page has a theater item, and always reports the
                        // "top" module type.
                        getModel<VideoItem>().theaterItem?.run {
                            onDescClick?.invoke(this, "top")
                        }
                    }

                    binding.tvDesc.onClick {
                        // The text is unfolded or folded once, and its new state used for both the
                        // callback and the title's end drawable, so the two stay in step.
                        val isExpanded = binding.tvDesc.toggleExpanded()
                        onMoreToggle?.invoke(isExpanded)
                        binding.tvTitle.showEndDrawable(
                            isExpanded,
                            ContextCompat.getDrawable(context, R.mipmap.ic_arrow_right_white_12_with_shadow)
                        )
                    }

                    // Read once at creation, because onBind never touches titleText. A later
                    // change to theaterDetail shows only on holders created afterwards.
                    if (!TextUtils.isEmpty(theaterDetail?.ai_maker_prompt_word)) {
                        binding.titleText.text = theaterDetail?.ai_maker_prompt_word
                        binding.titleText.visibility = View.VISIBLE
                    } else {
                        binding.titleText.visibility = View.GONE
                    }
                    // 处理底部入口 enterInfoLay 显隐 并绑定点击事件：3 为合集入口，1 为热榜入口
                    if (theaterDetail?.show_first == 3) {
                        // The collection entry is hidden unless a positive set id has a name to
                        // show.
                        if (theaterDetail?.theater_parent_set_id == null || theaterDetail?.theater_parent_set_id!! <= 0 ||
                            theaterDetail?.theater_parent_set_name.isNullOrEmpty()
                        ) {
                            binding.enterInfoLay.visibility = View.GONE
                        } else {
                            binding.enterInfoLay.visibility = View.VISIBLE
                            binding.coverImage.setImageResource(R.mipmap.recommend_set_list_icon)
                            // likeCountText is reused here to carry the collection name.
                            binding.likeCountText.text = theaterDetail?.theater_parent_set_name.toString()
                            binding.enterInfoLay.onClick {
                                // The handler reads theaterDetail when clicked, so it routes to
                                // the current set id even if the detail changed after creation.
                                RouterJump.getRouteURL(
                                    "/app/collectionDetailsNew",
                                    mapOf(
                                        "collection_id" to theaterDetail?.theater_parent_set_id.toString(),
                                        "collected_parent_id" to "0",
                                        "collection_from_type" to "6"
                                    )
                                ).routerBy()
                                EventTracker.report(
                                    "page_preferred_theater_bottom_collection_click",
                                    PageSourceTracker.getPageSource(""),
                                    ActionType.EVENT_TYPE_CLICK
                                ) {
                                    putValue("click", "action")
                                    putValue(PageSourceTracker.getPageSource(""), "page")
                                    putValue("bottom", "block")
                                    putValue(theaterDetail?.id.toString(), "theater_id")
                                    putValue(theaterDetail?.theater_parent_set_id.toString(), "collection_id")
                                    putValue(2, "collection_type")
                                    // Positions are reported 1-based: the first page,
                                    // modelPosition 0, is sent as 1.
                                    putValue(modelPosition + 1, "position")
                                }
                            }
                        }
                    } else if (theaterDetail?.show_first == 1) {
                        // The entry is hidden only when both texts are empty. One non-empty text
                        // is enough to show it.
                        if (theaterDetail?.top_desc.isNullOrEmpty() && theaterDetail?.num7uv_person_desc.isNullOrEmpty()) {
                            binding.enterInfoLay.visibility = View.GONE
                        } else {
                            binding.enterInfoLay.visibility = View.VISIBLE
                            binding.coverImage.setImageResource(R.mipmap.icon_hot_list)
                            // Empty parts are dropped before joining, so one text shows alone and
                            // two texts become "first | second".
                            binding.likeCountText.text =
                                listOf(theaterDetail?.top_desc, theaterDetail?.num7uv_person_desc).filterNot { it.isNullOrEmpty() }.joinToString(" | ")
                            binding.enterInfoLay.onClick {
                                RouterJump.getRouteURL(
                                    "/app/theater/allRankList",
                                    mapOf("isNeedToHot" to "1", "entrance" to "5")
                                ).routerBy()
                                EventTracker.report(
                                    "page_preferred_theater_bottom_hot_click",
                                    PageSourceTracker.getPageSource(""),
                                    ActionType.EVENT_TYPE_CLICK
                                ) {
                                    putValue("click", "action")
                                    putValue(PageSourceTracker.getPageSource(""), "page")
                                    putValue("bottom", "block")
                                    putValue("rank", "element_id")
                                }
                            }
                        }
                    } else {
                        binding.enterInfoLay.visibility = View.GONE
                    }

                    // Reported at holder creation, not on each bind, so it reflects theaterDetail
                    // as it was when this holder was made.
                    onVisibilityChanged?.invoke(binding.enterInfoLay.visibility == View.VISIBLE)

                    // Copies the current lambdas into the unlock view. A later reassignment on the
                    // adapter does not reach holders that already exist.
                    binding.unlockView.autoBuyClick = onAutoBuyClick
                    binding.unlockView.watchAdClick = onWatchAdClick
                    binding.unlockView.chargeTheaterClick = onChargeTheaterClick
                    binding.unlockView.onClickTvMore = onVipMoreClick
                }
                R.layout.holder_play_video_ad -> {
                    getBinding<HolderPlayVideoAdBinding>().let { binding ->

                        // 设置跳过按钮点击事件
                        binding.btnSkipDrawAd.onClick {
                            onSkipAdClick?.invoke()
                        }
                        // 设置关闭按钮点击事件
                        binding.btnCloseDrawAd.onClick {
                            onCloseAdClick?.invoke()
                        }
                        // 记录广告展示时长（秒），超过一天的不上报
                        binding.root.addOnAttachStateChangeListener(object :
                            View.OnAttachStateChangeListener {
                            override fun onViewAttachedToWindow(v: View) {
                                // The attach time is kept in a view tag keyed by the layout id,
                                // which serves as a unique resource key.
                                v.setTag(R.layout.holder_play_video_ad, System.currentTimeMillis())
                            }

                            override fun onViewDetachedFromWindow(v: View) {
                                val tag = v.getTag(R.layout.holder_play_video_ad)
                                // A missing or non-positive tag means no attach was recorded, so
                                // nothing is reported.
                                if (tag is Long && tag > 0) {
                                    // Whole seconds, rounded down: a detach 90 500 ms after attach
                                    // gives 90.
                                    val duration = (System.currentTimeMillis() - tag) / 1000
                                    // Only 1 to 86 400 seconds is reported. An ad shown for less
                                    // than a second gives 0 and is skipped, as is anything over a
                                    // day.
                                    if (duration in 1..86400) {
                                        EventTracker.report(
                                            "page_drama_detail-watch_ad-duration",
                                            PageSourceTracker.getPageSource(""),
                                            ActionType.EVENT_TYPE_ACTION
                                        ) {
                                            putValue("duration", "action")
                                            putValue(PageSourceTracker.getPageSource(""), "page")
                                            putValue("theater", "parent_element_type")
                                            // -1 stands in for the theater id when no detail is
                                            // set.
                                            putValue(theaterDetail?.id ?: -1, "parent_element_id")
                                            putValue("watch_ad", "element_type")
                                            putValue(duration, "element_args-duration")
                                        }
                                    }
                                }
                            }
                        })

                    }
                }
                R.layout.holder_young_mode_play -> {
                    val binding = getBinding<HolderYoungModePlayBinding>()

                    binding.moreTextView.onClick {
                        // Same toggle as the episode description, but this layout has no title
                        // arrow to keep in step.
                        val isExpanded = binding.moreTextView.toggleExpanded()
                        onMoreToggle?.invoke(isExpanded)
                    }
                    binding.constraintContainer.onClick {
                        onVideoClick?.invoke()
                    }
                }
            }
        }

        // Runs on every bind. Pages without a theaterItem skip all of this and keep whatever the
        // recycled holder last showed.
        onBind {
            val item = getModel<VideoItem>()

            item.theaterItem?.let { bean ->
                when (item.type) {
                    0 -> {
                        // Clears player views left by the previous item, since holders are
                        // recycled between pages.
                        val binding = getBinding<HolderPlayVideoDetailV2Binding>()
                        // 清理旧的视频View
                        binding.frameContainer.removeAllViews()
                        // 注入LifecycleOwner到binding
                        binding.lifecycleOwner = lifecycleOwner
                        theaterDetail?.let { detail ->
                            detail.syncBindingFollowInfo()
                            // Re-enabling follow on each bind undoes the click guard set in
                            // onCreate once the page is rebound.
                            detail.followVO?.enable(true)
                            detail.syncShare()
                            binding.theaterDetail = detail
                            binding.follow = detail.followVO
                            binding.viewModel = viewModel
                            GlobalManager
                            binding.executePendingBindings()
                        }
                        // 设置LikeVO到binding
                        bean.syncBindingLikeInfo()
                        // Same for likes: the flag disabled by a like click is turned back on
                        // here.
                        bean.likeVO?.enable(true)
                        binding.praise = bean.likeVO
                        val vipInfo = GlobalManager.globalViewModel.playVipDetailInfo.value
                        // The VIP tab is filled only when autoplay is off, VIP info exists and the
                        // tab flag is true.
                        if (viewModel.isAutoPlay.value != true && vipInfo != null && viewModel.showVipDateTab.value == true) {
                            ImageUtils.loadImage(binding.collectIcon, vipInfo.image, R.color.black, 28)
                            binding.episodeText.text = vipInfo.title
                            binding.llAdVip.onClick {
                                SPUtils.put(
                                    "click_player_vip_date_tab_detail",
                                    TimeDateUtils.formatTime(System.currentTimeMillis(), null),
                                    false
                                )
                                // postValue applies the change later on the main thread. The check
                                // skips posting when the flag is already false.
                                if (viewModel.showVipDateTab.value != false) {
                                    viewModel.showVipDateTab.postValue(false)
                                    viewModel.vipDateTabVisible.postValue(false)
                                }
                                RouterJump.toWeb(ContextProvider.getContext(), vipInfo.jump_links)
                            }
                        }
                        //短剧播放方式切换
                        val isFitCenter = theaterDetail?.screen_show_mode == 2
                        binding.ivCover.scaleType =
                            if (isFitCenter) ImageView.ScaleType.FIT_CENTER else ImageView.ScaleType.CENTER_CROP
                        CoverPreloader.loadCover(
                            binding.ivCover,
                            bean.vframe0_image_url,
                            theaterDetail?.cover_url,
                            isFitCenter
                        )
                        binding.ivCover.hide()
                        binding.tvTitle.text = theaterDetail?.title
                        binding.tvDesc.text =
                            theaterDetail?.introduction?.takeIf { it.isNotEmpty() } ?: "暂无简介"
                        binding.shareCountText.text = "第${bean.num}集"
                        binding.subtitleText.text = "全${theaterDetail?.total}集"
                        // 视频分享点击
                        binding.ivShare.onClick { onShareClick?.invoke(bean, modelPosition) }
                        binding.tvShareCount.onClick { onShareClick?.invoke(bean, modelPosition) }
                        binding.lookAll.onClick {
                            onLookAllClick?.invoke(theaterDetail, bean, modelPosition)
                        }
                        // The listeners are replaced on every bind, so they hold the bean and
                        // binder of the current item.
                        binding.frameContainer.setOnClickListener(
                            VideoDetailClickListener(
                                this@VideoDetailAdapter,
                                bean,
                                this@onBind
                            )
                        )
                        binding.frameContainer.setOnLongClickListener(
                            VideoDetailLongClickListener(this@VideoDetailAdapter)
                        )
                        binding.frameContainer.setOnTouchListener(
                            VideoDetailTouchListener(
                                this@VideoDetailAdapter
                            )
                        )
                        // 设置解锁组件
                        binding.unlockView.detail = theaterDetail
                        binding.unlockView.item = bean
                        binding.unlockView.getJumpBean = {
                            vipJumpBean
                        }
                        // Called after detail and item are set, so the view refreshes from this
                        // page's data.
                        binding.unlockView.refreshView()
                        // The background is cleared first so a recycled holder loses the dark
                        // fill. The fill comes back only when the drama is not unlocked.
                        binding.unlockView.setBackgroundColor(0)
                        if (!binding.unlockView.dramaUnlock) {
                            binding.unlockView.visible(true)
                            binding.unlockView.setBackgroundColor(Color.parseColor("#131216"))
                        }
                        binding.actionsLayout.gone()
                        binding.overlayView.visible(false)
                        binding.tvTitle.onClick {
                            // The chapter index is zero-based, so episode num 1 opens index 0.
                            toPlayletDetail(it, bean.parent_id, bean.num - 1)
                            EventTracker.report(
                                "page_recommand_click_drama_name",
                                PageSourceTracker.getPageSource(""),
                                ActionType.EVENT_TYPE_CLICK
                            ) {
                                putValue("click", "action")
                                putValue(PageSourceTracker.getPageSource(""), "page")
                                putValue("theater_describe", "element_id")
                                putValue("theater_describe", "element_type")
                                putValue(bean.parent_id, "theater_id")
                                putValue(bean.num, "theater_number")
                            }
                        }
                        // Pending binding values are applied before the host receives the surface
                        // in the next call.
                        binding.executePendingBindings()
                        onSurfaceBound?.invoke(binding.itemSurface, item, modelPosition)
                    }
                    1, 2 -> {
                        val binding = getBinding<HolderPlayVideoAdBinding>()
                        // Removes the previous ad's views so a recycled holder starts empty.
                        binding.adContainer.removeAllViews()
                        // 注入LifecycleOwner到binding
                        binding.lifecycleOwner = lifecycleOwner
                        // 注入ViewModel到binding
                        binding.viewModel = viewModel
                    }
                    // Young-mode pages get no like, follow, VIP or unlock handling, only the
                    // title, cover, tags, description and the player listeners.
                    4 -> {
                        val binding = getBinding<HolderYoungModePlayBinding>()
                        // 清理旧的视频View
                        binding.frameContainer.removeAllViews()
                        // 注入LifecycleOwner到binding
                        binding.lifecycleOwner = lifecycleOwner
                        theaterDetail?.let { detail ->
                            binding.theaterDetail = detail
                            binding.shortVideoViewModel = viewModel
                        }
                        val imageUrl = bean.vframe0_image_url
                        // The image view is hidden for an empty URL, but the load is still issued.
                        binding.imageView.visible(imageUrl.isNotEmpty())
                        ImageUtils.loadImage(binding.imageView, imageUrl, R.color.black, 28)
                        binding.textView.text = theaterDetail?.title
                        // Tags show only when none of the three app checks matches. Otherwise an
                        // empty list clears tags left by the previous binding.
                        if (ConstantChange.isNotDcApp() && ConstantChange.isNotDlApp() && ConstantChange.isNotXpApp()) {
                            setTagList(binding.linearContainer, theaterDetail?.descTags)
                        } else {
                            setTagList(binding.linearContainer, ArrayList())
                        }
                        // Episode numbers below 1 get no prefix. Episode 3 gets the formatted
                        // prefix string with 3.
                        binding.moreTextView.leading = bean.num.unboxOrZero.run {
                            if (this < 1) "" else appContext.getString(
                                R.string.theater_description_prefix_format,
                                bean.num
                            )
                        }
                        binding.moreTextView.text =
                            theaterDetail?.introduction?.takeIf { it.isNotEmpty() }
                                ?: "暂无简介"
                        // Same pattern as the episode page, using the young-mode listener classes
                        // with the current bean and binder.
                        binding.frameContainer.setOnClickListener(
                            ItemClickListener(
                                this@VideoDetailAdapter,
                                bean,
                                this@onBind
                            )
                        )
                        binding.frameContainer.setOnLongClickListener(
                            ItemLongClickListener(this@VideoDetailAdapter)
                        )
                        binding.frameContainer.setOnTouchListener(
                            ItemTouchListener(
                                this@VideoDetailAdapter
                            )
                        )
                        binding.textView.onClick {
                            // Like the episode title, this opens the zero-based chapter num - 1
                            // and reports the same click event.
                            toPlayletDetail(it, bean.parent_id, bean.num - 1)
                            EventTracker.report(
                                "page_recommand_click_drama_name",
                                PageSourceTracker.getPageSource(""),
                                ActionType.EVENT_TYPE_CLICK
                            ) {
                                putValue("click", "action")
                                putValue(PageSourceTracker.getPageSource(""), "page")
                                putValue("theater_describe", "element_id")
                                putValue("theater_describe", "element_type")
                                putValue(bean.parent_id, "theater_id")
                                putValue(bean.num, "theater_number")
                            }
                        }
                        binding.executePendingBindings()
                    }
                    else -> {}
                }
            }
        }
    }
}
