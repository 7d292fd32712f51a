/*
 * Carries one episode's fields and mirrors its like flag and like count into a bindable PraiseVO
 * through syncBindingLikeInfo, which must run again after is_like or like_num change for likeVO to
 * reflect them.
 */
package com.jz.jzdj.data.response

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt

data class TheaterDetailItemBean(
    val created_at: String,
    val id: Int,
    val num: Int = 0,
    val parent_id: Int,
    val son_cover_url: String,
    val son_title: String,
    var son_video_url: String,
    val tx_id: String,
    val updated_at: String,
    var like_num: Int = 0,
    var is_like: Boolean,
    /**
     * 剧集第一帧
     */
    var vframe0_image_url: String = "",
    val screen_show_mode: Int = 0
) {
    /**
     * Properties declared in the class body, like this one and likeVO, are left out of equals,
     * hashCode, toString and copy.
     */
    var video_expiry_time: Long? = null
    var likeVO: PraiseVO? = null

    /**
     * 作用将视频点赞状态同步到[likeVO]
     */
    fun syncBindingLikeInfo() {
        // Built only on the first call; later calls reuse the same object.
        if (likeVO == null) {
            likeVO = PraiseVO(ObservableInt(0), ObservableInt(1), ObservableBoolean(true))
        }
        likeVO?.action?.set(1)
        likeVO?.sync(is_like, like_num)
    }
}
