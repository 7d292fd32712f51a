package com.jz.jzdj.data.response

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.jz.jzdj.log.expose.ExposeEventHelper

/**
 * One episode in a feed or collection: its theater (parent_id), episode (theater_id, num), video,
 * counts and the user's like/collect state. kind 2 is an item of a theater set.
 */
data class RecommendVideoBean(
    var parent_id: Int = 0,
    var theater_id: Int = 0,
    var num: Int = 0,
    var kind: Int = 0,
    var title: String? = null,
    var introduction: String? = null,
    var cover_url: String? = null,
    var vframe0_image_url: String? = null,
    var video_url: String? = null,
    var video_expiry_time: Long? = null,
    var material_id: Int = 0,
    var is_like: Boolean = false,
    var like_num: Int = 0,
    var is_collect: Int = 0,
    var collect_number: Int = 0,
    var share_num: Int = 0,
    var is_over: Int = 0,
    var theater_parent_total: Int = 0,
    var num_desc: String? = null,
    var latest_watch_second: Int = 0,
    var screen_show_mode: Int = 0,
    var c_title: String? = null,
    var c_bid: Int = 0,
    var class_name: String? = null,
    var theater_parent_set_id: Int? = null,
    var theater_parent_set_name: String? = null,
    var top_desc: String? = null,
    var num7uv_person_desc: String? = null,
    var show_first: Int = 0,
    var ai_maker_prompt_word: String? = null,
    var content_temp_label: String? = null,
    var tag_type: Int? = null,
    var tag_text: String? = null,
    var tag_rank: Int? = null,
    var share_url: String? = null,
    var share_title: String? = null,
    var share_introduction: String? = null,
    var share_cover: String? = null,
    var is_show_ai_icon: Boolean? = false,
    var filing: String? = null, // 备案
    var is_new_filing_font: Boolean? = false, // 适配新备案字体
) {
    var followVO: FollowVO? = null
    var likeVO: PraiseVO? = null
    var numVO: NumSyncVM? = null

    /** Theme line an operation module shows under the title (the more-list item's tvTheme). */
    var theme: String? = null

    /** Play count text a grid item shows over the cover. */
    var play_amount_str: String? = null
    /** 1 marks the episode a collection page opens at (the server's position flag). */
    var is_position: Int? = null

    /** The theater this item opens. */
    val id: Int
        get() = parent_id

    @Transient
    private var exposeHelper: ExposeEventHelper? = null

    /** Exposure tracker of this item, made on first use and kept with it. */
    fun expose(): ExposeEventHelper = exposeHelper ?: ExposeEventHelper().also { exposeHelper = it }

    /** What a like or share is about: the theater set for kind 2, else the theater. */
    val targetId: Int
        get() = if (kind == 2) theater_parent_set_id ?: 0 else parent_id

    /** What a collect is about. */
    val collectTargetId: Int
        get() = targetId

    fun syncBindingFollowInfo() {
        val vo = followVO ?: FollowVO(ObservableInt(0), ObservableInt(1), ObservableBoolean(true)).also { followVO = it }
        vo.action.set(FollowVO.ACTION_IDLE)
        vo.sync(is_collect == 1, collect_number)
    }

    fun syncBindingLikeInfo() {
        val vo = likeVO ?: PraiseVO(ObservableInt(0), ObservableInt(1), ObservableBoolean(true)).also { likeVO = it }
        vo.action.set(PraiseVO.ACTION_IDLE)
        vo.sync(is_like, like_num)
    }

    fun syncBindingNum() {
        (numVO ?: NumSyncVM().also { numVO = it }).sync(num, theater_parent_total)
    }
}
