/*
 * Binds the hot-video list rows, built on the BRV `BindingAdapter`: every `VideoItem` uses one
 * layout, and the host supplies listener lambdas that receive the row's `RecommendVideoBean`.
 * `onCreate` runs once per new view holder and sets up the like, follow, danmu and
 * description-expand handlers. These handlers read the current model when tapped, so they stay
 * correct after the holder is recycled. `onBind` fills the texts, counts, promo line, cover and
 * rank tag, and attaches handlers and exposure tracking that capture the bean bound at that
 * moment. Like and follow taps disable their controls, and the next bind re-enables them through
 * the bean's view objects.
 */
package com.jz.jzdj.ui.activity.shortvideo

import util.ImageUtils
import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import app.agreement.click
import app.filing.FeedRankTagBinder
import app.log.PageSourceTracker
import app.player.VideoHotListClickListener
import app.player.VideoItem
import com.drake.brv.BindingAdapter
import com.jz.dldj.R
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.databinding.ItemFindHotVideosV2Binding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.log.expose.ExposeEventHelper
import com.jz.jzdj.ui.viewmodel.HotVideoListViewModel
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import expose.bindExposeEvent
import app.log2.PriceTextHelper
import app.log2.ViewUtils
import utils.formatCompactCount

/**
 * `lifecycleOwner` and `viewModel` are only handed to each row's data binding in `onBind`, so
 * binding expressions in the layout can observe data and reach the view model.
 */
@SuppressLint("ClickableViewAccessibility")
class VideoHotListAdapter(
    val lifecycleOwner: LifecycleOwner,
    val viewModel: HotVideoListViewModel,
) : BindingAdapter() {
    /**
     * Called with the bound bean and the holder's current position from both the share icon and
     * the share count text; while it is null, those taps do nothing.
     */
    var shareListener: ((videoBean: RecommendVideoBean?, position: Int) -> Unit)? = null
    /**
     * Called from the "look all" view with the bean captured at bind time.
     */
    var lookAllListener: ((videoBean: RecommendVideoBean?) -> Unit)? = null
    var itemClickListener: ((videoBean: RecommendVideoBean?, position: Int) -> Unit)? = null

    // 推荐页相关
    //点赞
    var praiseListener: ((videoBean: RecommendVideoBean?) -> Unit)? = null
    //关注
    var followListener: ((videoBean: RecommendVideoBean?) -> Unit)? = null

    //点击弹幕按钮
    var danmuListener: ((videoBean: RecommendVideoBean?) -> Unit)? = null

    companion object {
        /**
         * The only `itemType` that `onBind` fills; a `VideoItem` with any other type gets no
         * binding work at all.
         */
        const val NONE = 0
    }

    init {
        // Maps every `VideoItem` model to the single hot-video layout, so `onCreate` and `onBind`
        // only need to handle that layout.
        addType<VideoItem> {
            R.layout.item_find_hot_videos_v2
        }
        onCreate {
            // Handlers set here outlive any one item, so each reads the model through `getModel`
            // at click time instead of capturing a bean.
            if (it == R.layout.item_find_hot_videos_v2) {
                val binding =
                    getBinding<ItemFindHotVideosV2Binding>()
                //点赞状态控件绑定
                binding.ivLike.setImageResource(R.drawable.selector_icon_praise)
                binding.ivLike.animationIds = R.raw.state_praise to R.raw.state_praise_cancel
                // Selection changes of the like view are reported to `RecommendLikeStateCallback`,
                // which receives this view holder.
                binding.ivLike.setOnSelectChangedListener(RecommendLikeStateCallback(this))
                binding.ivLike.click {
                    getModel<VideoItem>().let { item ->
                        //取消非法点击，不被状态的状态影响
                        binding.ivLike.isEnabled = false
                        item.bean?.likeVO?.enable?.set(false)
                        //点击点赞响应
                        praiseListener?.invoke(item.bean)
                    }
                }
                //关注按钮
                binding.ivCollect.apply {
                    setImageResource(R.drawable.selector_icon_collect)
                    animationIds = R.raw.state_collect to R.raw.state_collect_cancel
                    // Same pattern as the like button: selection changes go to
                    // `RecommendFollowStateCallback`, and a tap locks the control until the row is
                    // bound again.
                    setOnSelectChangedListener(RecommendFollowStateCallback(this@onCreate))
                    click {
                        getModel<VideoItem>().let { item ->
                            //取消非法点击，不被状态的状态影响
                            binding.ivCollect.isEnabled = false
                            item.bean?.followVO?.enable?.set(false)
                            //点击关注响应
                            followListener?.invoke(item.bean)
                        }
                    }
                }
                // 弹幕按钮
                binding.incBarrageSquare.root.click {
                    // A row without a bean ignores the tap completely: no listener call and no
                    // event.
                    val bean = getModel<VideoItem>().bean ?: return@click
                    danmuListener?.invoke(bean)

                    // page_rank-danmu_button-click
                    EventTracker.report(
                        "page_rank-danmu_button-click",
                        PageSourceTracker.getPageSource(""),
                        ActionType.EVENT_TYPE_CLICK
                    ) {
                        // Every `putValue` call in this adapter passes the value first and the key
                        // second.
                        putValue("click", "action")
                        putValue("page_rank", "page")
                        putValue("theater", "parent_element_type")
                        putValue(bean.parent_id, "parent_element_id")
                        putValue("danmu_button", "element_id")
                    }
                }

                // 简介展开控件点击
                binding.tvDesc.click {
                    // `toggle` flips the expansion first, and the new state is read afterwards, so
                    // the title arrow always matches what the description now shows.
                    val isExpanded = binding.tvDesc.run { toggle(); this.isExpanded }
                    PriceTextHelper.setTitleArrow(
                        binding.tvTitle,
                        isExpanded,
                        ContextCompat.getDrawable(context, R.mipmap.ic_arrow_right_white_12_with_shadow)
                    )
                }
            }
        }
        onBind {
            val item = getModel<VideoItem>()
            val bean = item.bean
            // `bean` may be null; the view-object setup runs only for a non-null bean, and the
            // text assignments that follow handle null with safe calls.
            if (item.itemType == NONE){
                //热剧推荐 -> 拼装视频
                val binding =
                    getBinding<ItemFindHotVideosV2Binding>()
                if (bean != null) {
                    binding.lifecycleOwner = lifecycleOwner
                    bean.syncBindingFollowInfo()
                    // Re-enabling here undoes the lock set by the follow and like click handlers
                    // in `onCreate`, so a fresh bind always starts with both buttons usable.
                    bean.followVO?.enable(true)
                    binding.followVO = bean.followVO
                    bean.syncBindingLikeInfo()
                    bean.likeVO?.enable(true)
                    binding.likeVO = bean.likeVO
                    bean.syncBindingNum()
                    binding.numVO = bean.numVO
                    binding.viewModel = viewModel
                }

                // 记录当前条目和位置，并清空复用的容器
                binding.videoContainer.setTag(R.id.item_info, item)
                binding.videoContainer.setTag(R.id.position, modelPosition)
                binding.videoContainer.removeAllViews()

                binding.tvTitle.text = bean?.title
                binding.ivLike.isSelected = bean?.is_like ?: false
                // A null or empty introduction shows the placeholder text instead of a blank
                // description.
                binding.tvDesc.text = (bean?.introduction ?: "").ifEmpty { "暂无简介" }
                // Refreshes the arrow from the description's current expansion state, because a
                // recycled holder keeps whatever state its last item left.
                PriceTextHelper.setTitleArrow(binding.tvTitle, binding.tvDesc.isExpanded, ContextCompat.getDrawable(context, R.mipmap.ic_arrow_right_white_12_with_shadow))
                //点赞次数
                binding.tvLikeCount.text = bean?.like_num?.takeIf { it != 0 }
                    ?.let { formatCompactCount(it) }
                    ?: "点赞"
                //分享次数
                binding.tvShareCount.text = bean?.share_num?.takeIf { it != 0 }
                    ?.let { formatCompactCount(it) }
                    ?: "分享"
                //收藏次数
                binding.tvCollectCount.text =
                    bean?.collect_number?.takeIf { it != 0 }?.let { formatCompactCount(it) }
                        ?: "收藏"

                //宣发内容
                if (bean?.top_desc.isNullOrEmpty() && bean?.num7uv_person_desc.isNullOrEmpty()) {
                    // The four branches cover every empty/non-empty combination of the two promo
                    // texts: both empty (including a null bean) hides the row, one text shows
                    // alone, and both are joined, so "A" and "B" give "A | B".
                    binding.hotInfoLay.visibility = View.GONE
                } else if (!bean?.top_desc.isNullOrEmpty() && bean?.num7uv_person_desc.isNullOrEmpty()) {
                    binding.hotInfoLay.visibility = View.VISIBLE
                    binding.tvHotInfo.text = bean?.top_desc
                } else if (bean?.top_desc.isNullOrEmpty() && !bean?.num7uv_person_desc.isNullOrEmpty()) {
                    binding.hotInfoLay.visibility = View.VISIBLE
                    binding.tvHotInfo.text = bean?.num7uv_person_desc
                } else if (!bean?.top_desc.isNullOrEmpty() && !bean?.num7uv_person_desc.isNullOrEmpty()) {
                    binding.hotInfoLay.visibility = View.VISIBLE
                    binding.tvHotInfo.text = "${bean?.top_desc} | ${bean?.num7uv_person_desc}"
                }
                //当前集数角标
                binding.tvEpisode.text = "第${bean?.num}集"
                //全集角标
                binding.tvTotalEpisodes.text =
                    "全${bean?.theater_parent_total}集"
                //ai 弹幕
                if (!TextUtils.isEmpty(bean?.ai_maker_prompt_word)) {
                    // The AI danmu prompt appears only when the bean has non-empty prompt text;
                    // otherwise its view is removed from layout.
                    binding.tvAiPrompt.text = bean?.ai_maker_prompt_word
                    binding.tvAiPrompt.visibility = View.VISIBLE
                } else {
                    binding.tvAiPrompt.visibility = View.GONE
                }
                // `llFeedRankTag` is nullable, so the rank tag is bound only when the inflated
                // layout contains it.
                binding.llFeedRankTag?.let { layout ->
                    FeedRankTagBinder.bindRankTag(
                        tagLayout = layout.root,
                        iconIv = layout.ivFeedRankTag,
                        textTv = layout.tvFeedRankTag,
                        bean = bean
                    )
                }
                //排行榜按钮
                binding.hotInfoLay.click {
                    // Opens the full rank list with its hot-tab and entrance parameters, then
                    // reports the click.
                    RouterJump.getRouteURL(
                        "/app/theater/allRankList", mapOf(
                            "isNeedToHot" to "1",
                            "entrance" to "4"
                        )
                    ).routerBy()
                    EventTracker.report(
                        "page_rank_bottom_hot_click",
                        PageSourceTracker.getPageSource(""),
                        ActionType.EVENT_TYPE_CLICK
                    ) {
                        putValue("click", "action")
                        putValue(PageSourceTracker.getPageSource(""), "page")
                        putValue("bottom", "block")
                        putValue("rank", "element_id")
                    }
                }

                //封面图
                if (bean?.screen_show_mode == 2) {
                    // A `screen_show_mode` of 2 hides the cover; any other value loads
                    // `vframe0_image_url` into it with a black placeholder and shows it.
                    ViewUtils.hide(binding.ivCover)
                } else {
                    ImageUtils.loadImage(binding.ivCover, bean?.vframe0_image_url, R.color.black, 28)
                    ViewUtils.show(binding.ivCover)
                }
                // 分享
                binding.ivShare.click {
                    // Share handlers are reattached on every bind, so they capture this bind's
                    // bean; `modelPosition` is read at the moment of the tap.
                    shareListener?.invoke(bean, modelPosition)
                }
                binding.tvShareCount.click {
                    shareListener?.invoke(bean, modelPosition)
                }
                //短剧名
                binding.tvTitle.click {
                    // Opens the drama detail at chapter index 0; when the bean or its `parent_id`
                    // is null, the id falls back to -1.
                    RouterJump.getRouteURL(
                        "/app/playlet/detail", mapOf(
                            "key_theater_id" to (bean?.parent_id ?: -1).toString(),
                            "key_chapter_index" to "0",
                            "key_detail_from" to 9.toString()
                        )
                    ).routerBy(it.context)
                    //event-click
                    EventTracker.report(
                        "page_recommand_click_drama_name",
                        PageSourceTracker.getPageSource(""),
                        ActionType.EVENT_TYPE_CLICK
                    ) {
                        putValue("click", "action")
                        putValue(PageSourceTracker.getPageSource(""), "page")
                        putValue("theater_describe", "element_id")
                        putValue("theater_describe", "element_type")
                        putValue(bean?.parent_id.toString(), "theater_id")
                        putValue(bean?.num.toString(), "theater_number")
                    }
                }
                //查看全部
                binding.lookAll.click {
                    // Passes the bean captured at bind time to the host, which decides what "look
                    // all" opens.
                    lookAllListener?.invoke(bean)
                }
                // 视频容器点击
                binding.videoContainer.setOnClickListener(
                    VideoHotListClickListener(this@VideoHotListAdapter, bean, this)
                )
                //PV 曝光打点
                binding.root.bindExposeEvent(
                    ExposeEventHelper(onExpose = {
                        EventTracker.report(
                            "page_rank_theater_cover_show",
                            PageSourceTracker.getPageSource(""),
                            ActionType.EVENT_TYPE_SHOW
                        ) {
                            putValue("show", "action")
                            putValue(PageSourceTracker.getPageSource(""), "page")
                            putValue("feed", "block")
                            putValue("theater", "element_type")
                            putValue(bean?.parent_id.toString(), "element_id")
                            putValue(bean?.parent_id.toString(), "theater_id")
                            putValue(modelPosition + 1, "position")
                        }
                    })
                )
                // Applies the variables set above right away instead of on the next frame, so a
                // recycled row does not briefly show the previous item's counts or states.
                binding.executePendingBindings()
            }
        }
    }
}
