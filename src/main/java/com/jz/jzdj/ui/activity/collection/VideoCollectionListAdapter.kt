/*
 * Renders a feed of short-drama items as a BRV binding adapter: items with itemType 0 get the full
 * video layout, and any other itemType gets an empty player holder. onCreate wires the like,
 * collect and description views once per holder, and those handlers read the holder's current
 * model when clicked. onBind then fills the text, counts, info strip and cover, and sets the
 * share, title, look-all, container and exposure handlers, which capture the bean bound at that
 * moment. Like and collect clicks disable their button and their view object before calling the
 * host callback, and the next onBind re-enables them. The host sets the nullable callbacks and
 * collectionIdProvider, which are read only when clicks or exposures happen.
 */
package com.jz.jzdj.ui.activity.collection

import app.agreement.ViewClickHelper
import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import collection.VideoItemClickListener
import com.drake.brv.BindingAdapter
import com.jz.dldj.R
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.databinding.ItemCollectionDetailVideosV2Binding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.log.expose.ExposeEventHelper
import com.jz.jzdj.ui.viewmodel.ExpiryVideoRecommendViewModel
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import expose.bindExposeEvent
import app.log.PageSourceTracker
import app.player.VideoItem
import app.log2.PriceTextHelper
import utils.formatCompactCount
import utils.hide
import utils.show

@SuppressLint("ClickableViewAccessibility")
class VideoCollectionListAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: ExpiryVideoRecommendViewModel
) : BindingAdapter() {

    var onItemClick: ((RecommendVideoBean, Int) -> Unit)? = null
    /**
     * Called from the like button after the button and likeVO are disabled; the bean may be null
     * when the item has none.
     */
    var onPraiseClick: ((bean: RecommendVideoBean?) -> Unit)? = null
    /**
     * Both the share icon and the share count text call this with the bean and the holder's
     * position at click time.
     */
    var onShareClick: ((RecommendVideoBean?, Int) -> Unit)? = null
    /**
     * Called from the collect button after the button and followVO are disabled, mirroring the
     * like flow.
     */
    var onCollectClick: ((bean: RecommendVideoBean?) -> Unit)? = null
    /**
     * Invoked on every exposure report; if no provider is set, the reported collection id is the
     * string "null".
     */
    var collectionIdProvider: (() -> Int)? = null
    /**
     * Receives the bound bean, possibly null, when the look-all view is tapped.
     */
    var onLookAllClick: ((bean: RecommendVideoBean?) -> Unit)? = null

    init {
        // Layout follows the model's itemType: 0 gives item_collection_detail_videos_v2, and every
        // other value (for example 1) gives holder_play_video_empty.
        addType<VideoItem> { 
            if (itemType == 0) {
                R.layout.item_collection_detail_videos_v2
            } else {
                R.layout.holder_play_video_empty
            }
        }
        // Runs once per created holder, so listeners here must not capture a bean; they call
        // getModel on each click to act on whatever item the holder shows now.
        onCreate { viewType ->
            if (viewType == R.layout.item_collection_detail_videos_v2) {
                val binding = getBinding<ItemCollectionDetailVideosV2Binding>()
                binding.ivLike.setImageResource(R.drawable.selector_icon_praise)
                // The pair holds the raw animations for selecting and for cancelling, in that
                // order.
                binding.ivLike.animationIds = Pair(R.raw.state_praise, R.raw.state_praise_cancel)
                binding.ivLike.setOnSelectChangedListener(LikeStateListener(this))
                ViewClickHelper.onClick(binding.ivLike) {
                    // Read at click time, so a recycled holder acts on its current item rather
                    // than the one it was created for.
                    val bean = getModel<VideoItem>()
                    //点赞防重发，必须立即禁用按钮
                    binding.ivLike.isEnabled = false
                    // The view object is disabled too, because onBind re-enables only through
                    // likeVO; a null bean or likeVO skips this and only the view stays disabled.
                    bean.bean?.likeVO?.enable?.set(false)
                    onPraiseClick?.invoke(bean.bean)
                }
                binding.ivCollect.setImageResource(R.drawable.selector_icon_collect)
                binding.ivCollect.animationIds = Pair(R.raw.state_collect, R.raw.state_collect_cancel)
                binding.ivCollect.setOnSelectChangedListener(FollowStateListener(this))
                ViewClickHelper.onClick(binding.ivCollect) {
                    val bean = getModel<VideoItem>()
                    //收藏防重发，必须立即禁用按钮
                    binding.ivCollect.isEnabled = false
                    // Same as the like button: followVO's flag is cleared here and set back to
                    // true on the next bind.
                    bean.bean?.followVO?.enable?.set(false)
                    onCollectClick?.invoke(bean.bean)
                }
                ViewClickHelper.onClick(binding.tvDesc) {
                    // toggle runs first, so isExpanded is the new state and the title arrow
                    // matches it.
                    val isExpanded = binding.tvDesc.run { toggle(); isExpanded }
                    PriceTextHelper.updateArrow(
                        binding.tvTitle,
                        isExpanded,
                        ContextCompat.getDrawable(
                            binding.tvTitle.context,
                            R.mipmap.ic_arrow_right_white_12_with_shadow
                        )
                    )
                }
            }
        }

        // Runs on every bind, including rebinding a recycled holder, so each view it touches must
        // be reset for every item.
        onBind {
            val model = getModel<VideoItem>()
            val bean = model.bean
            // Only itemType 0 has this binding; empty-player holders are left untouched.
            if (model.itemType == 0) {
                val binding = getBinding<ItemCollectionDetailVideosV2Binding>()
                // With no bean, the binding variables below are not set again and keep whatever an
                // earlier bind assigned.
                bean?.let {
                    binding.lifecycleOwner = lifecycleOwner
                    it.syncBindingFollowInfo()
                    // enable(true) undoes the disable from a previous collect click, so the button
                    // works again after the data syncs.
                    binding.setFollowVO(it.followVO?.apply {
                        enable(true)
                    })
                    it.syncBindingLikeInfo()
                    // Same re-enable for the like state after syncBindingLikeInfo refreshes
                    // likeVO.
                    binding.setPraiseVO(it.likeVO?.apply {
                        enable(true)
                    })
                    it.syncBindingNum()
                    binding.setNumSyncVM(it.numVO)
                    binding.setExpiryVideoRecommendViewModel(viewModel)
                }
                // The container carries the model and its position as view tags, so code that only
                // holds the view can look up its item.
                binding.container.setTag(R.id.item_info, model)
                binding.container.setTag(R.id.position, modelPosition)
                // Clears any children a recycled container still holds from its previous item.
                binding.container.removeAllViews()
                binding.tvTitle.text = bean?.title
                binding.ivLike.isSelected = bean?.is_like ?: false
                // A null or empty introduction both fall back to the placeholder text.
                binding.tvDesc.text = bean?.introduction.orEmpty().ifEmpty { "暂无简介" }
                // The arrow is set from tvDesc's own expanded state, which a reused holder may
                // keep from its last item.
                PriceTextHelper.updateArrow(binding.tvTitle, binding.tvDesc.isExpanded, ContextCompat.getDrawable(binding.tvTitle.context, R.mipmap.ic_arrow_right_white_12_with_shadow))

                // 点赞按钮
                binding.tvLikeCount.text = bean?.like_num?.takeIf { it != 0 }?.let { formatCompactCount(it) } ?: "点赞"
                // 分享按钮
                binding.tvShareCount.text = bean?.share_num?.takeIf { it != 0 }?.let { formatCompactCount(it) } ?: "分享"
                // A count of 0 or null shows the label instead of a number; any other value goes
                // through formatCompactCount.
                binding.tvCollectCount.text = bean?.collect_number?.takeIf { it != 0 }?.let { formatCompactCount(it) } ?: "收藏"

                // 集数和总集数
                binding.tvEpisodeNum.text = "第${bean?.num}集"

                // Total episode count of the parent drama, inserted as-is into the template.
                binding.tvTheaterTotal.text = "全${bean?.theater_parent_total}集"

                // AI 提示词
                if (!TextUtils.isEmpty(bean?.ai_maker_prompt_word)) {
                    // Shown only for a non-empty prompt; otherwise GONE, so a reused row never
                    // keeps an earlier prompt.
                    binding.tvAiMakerPrompt.setText(bean?.ai_maker_prompt_word)
                    binding.tvAiMakerPrompt.setVisibility(View.VISIBLE)
                } else {
                    binding.tvAiMakerPrompt.setVisibility(View.GONE)
                }

                // 处理显示逻辑
                val enterInfoLay = binding.enterInfoLay
                // Picks the info strip content: 0 hides it, 1 shows ranking text, 2 shows the book
                // title.
                val noticeSwitch = bean?.show_first

                // Hidden unless show_first 1 or 2 below has its text, so a reused holder keeps
                // nothing of its last item (no bean, or another show_first, leaves it hidden).
                enterInfoLay.visibility = View.GONE
                // Runs only with a bean; any show_first other than 0, 1 or 2 leaves the strip
                // hidden by the line above.
                if (bean != null) when (noticeSwitch) {
                    0 -> {
                        // 不显示
                        enterInfoLay.visibility = View.GONE
                    }

                    1 -> {
                        // 处理字段1：排名描述
                        val topDesc = bean.top_desc
                        val num7uvPersonDesc = bean.num7uv_person_desc

                        // The strip shows if either ranking field has text, for example top_desc
                        // alone.
                        if (!topDesc.isNullOrEmpty() || !num7uvPersonDesc.isNullOrEmpty()) {
                            // 有数据显示
                            enterInfoLay.visibility = View.VISIBLE
                            binding.ivEnterIcon.setImageResource(R.mipmap.icon_hot_list)
                            // Empty parts are dropped before joining, so "A" and null give "A",
                            // while "A" and "B" give "A | B".
                            binding.tvEnterInfo.text = listOf(topDesc, num7uvPersonDesc).filterNot { it.isNullOrEmpty() }.joinToString(" | ")

                            // Registered on each bind and capturing this bean, so the report names
                            // the item bound when the strip was set up.
                            ViewClickHelper.onClick(enterInfoLay) {
                                // 处理点击排行榜跳转
                                RouterJump.getRouteURL(
                                    "/app/theater/allRankList", mutableMapOf(
                                        "isNeedToHot" to "1",
                                        "entrance" to "6"
                                    )
                                ).routerBy()

                                // The click opens the full rank list with the hot tab flag and
                                // entrance 6, then reports the rank click with this drama's parent
                                // id and episode number.
                                EventTracker.report(
                                    "theater_collection_feed-bottom-rank-click",
                                    PageSourceTracker.getPageSource(""),
                                    ActionType.EVENT_TYPE_CLICK
                                ) {
                                    putValue("click", "action")
                                    putValue(PageSourceTracker.getPageSource(""), "page")
                                    putValue("bottom", "block")
                                    putValue("rank", "element_id")
                                    putValue(
                                        bean.parent_id.toString(),
                                        "element_args\u2014parent_theater_id"
                                    )
                                    putValue(
                                        bean.num.toString(),
                                        "element_args\u2014parent_theater_number"
                                    )
                                    putValue(bean.parent_id.toString(), "theater_id")
                                    putValue(bean.num.toString(), "theater_number")
                                }
                            }
                        } else {
                            enterInfoLay.visibility = View.GONE
                        }
                    }

                    2 -> {
                        // 处理字段2：c_title
                        val cTitle = bean.c_title

                        // Only a non-empty c_title shows the book strip; otherwise it stays
                        // hidden.
                        if (!cTitle.isNullOrEmpty()) {
                            // 有数据显示
                            enterInfoLay.visibility = View.VISIBLE
                            binding.ivEnterIcon.setImageResource(R.mipmap.icon_book)
                            binding.tvEnterInfo.text = bean.c_title

                            // Unlike the ranking case, this click only reports and opens no route.
                            ViewClickHelper.onClick(enterInfoLay) {
                                // 上报书籍运营位点击
                                EventTracker.report(
                                    "theater_collection_feed-book_operation-click",
                                    PageSourceTracker.getPageSource(""),
                                    ActionType.EVENT_TYPE_CLICK
                                ) {
                                    putValue("click", "action")
                                    putValue(PageSourceTracker.getPageSource(""), "page")
                                    putValue("theater", "parent_element_type")
                                    putValue(bean.parent_id.toString(), "parent_element_id")
                                    putValue("book_operation", "element_type")
                                    // c_bid is converted with toString, so a null value is sent as
                                    // the text "null".
                                    putValue(bean.c_bid.toString(), "element_id")
                                    putValue(bean.c_title.toString(), "element_args-banner_name")
                                }
                            }
                        } else {
                            enterInfoLay.visibility = View.GONE
                        }
                    }
                }

                //海报显示设置
                if (bean?.screen_show_mode == 2) {
                    binding.ivCover.hide()
                } else {
                    image.ImageLoader.loadImage(
                        binding.ivCover,
                        bean?.vframe0_image_url,
                        R.color.black,
                        28
                    )
                    binding.ivCover.show()
                }

                ViewClickHelper.onClick(binding.ivShare) {
                    // bean is fixed at bind time, while modelPosition is read when the tap
                    // happens.
                    onShareClick?.invoke(bean, modelPosition)
                }
                ViewClickHelper.onClick(binding.tvShareCount) {
                    onShareClick?.invoke(bean, modelPosition)
                }

                ViewClickHelper.onClick(binding.tvTitle) { view ->
                    val parentId = bean?.parent_id ?: -1
                    val dramaId = parentId.toString()
                    val jumpUrl = RouterJump.getRouteURL(
                        "/app/playlet/detail", mutableMapOf(
                            "key_theater_id" to dramaId,// 短剧id
                            "key_chapter_index" to "0",   // 剧集index
                            "key_detail_from" to "11"     // 短剧详情来源
                        )
                    )
                    // Routing uses the tapped view's context; chapter index 0 and source 11 are
                    // sent with every title tap.
                    jumpUrl.routerBy(view.context)

                    // 上报
                    EventTracker.report(
                        "page_recommand_click_drama_name",
                        PageSourceTracker.getPageSource(""),
                        ActionType.EVENT_TYPE_CLICK
                    ) {
                        putValue("click", "action")
                        putValue(PageSourceTracker.getPageSource(""), "page")
                        putValue("theater_describe", "element_id")
                        putValue("theater_describe", "element_type")
                        // A null bean sends the string "null" for both theater_id and
                        // theater_number.
                        putValue(bean?.parent_id.toString(), "theater_id")
                        putValue(bean?.num.toString(), "theater_number")
                    }
                }
                ViewClickHelper.onClick(binding.lookAll) {
                    onLookAllClick?.invoke(bean)
                }
                // 设置视频点击事件
                binding.container.setOnClickListener(VideoItemClickListener(
                    this,
                    bean,
                    this@VideoCollectionListAdapter
                ))

                // 添加曝光事件监听
                binding.root.bindExposeEvent(ExposeEventHelper {
                    // 上报短剧合集下feed流短剧曝光事件
                    EventTracker.report(
                        "theater_collection_feed-feed-theater-show",
                        PageSourceTracker.getPageSource(""),
                        ActionType.EVENT_TYPE_SHOW
                    ) {
                        putValue(bean?.parent_id.toString(), "theater_id") // 短剧id
                        putValue(modelPosition + 1, "position") // 短剧所在feed的位置
                        putValue("show", "action") // 固定值
                        putValue(PageSourceTracker.getPageSource(""), "page")
                        // The provider is called when the exposure fires, not at bind, so the id
                        // reflects the host's value at that moment.
                        putValue(collectionIdProvider?.invoke().toString(), "page_args-collection_id")
                        putValue("feed", "block") // 固定值
                        putValue("theater", "element_type") // 固定值
                        putValue(bean?.parent_id.toString(), "element_id") // 短剧id，同theater_id
                        putValue(modelPosition + 1, "element_args-position") // 短剧所在feed的位置，同position
                    }
                })
                // Applies pending data-binding changes now, so a reused row does not show its
                // previous item's values until the next frame.
                binding.executePendingBindings()
            }
        }
    }

}
