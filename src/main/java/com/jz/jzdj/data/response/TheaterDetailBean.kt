/*
 * Holds one drama's detail data, parsed from JSON by Gson, and works out which episodes the user
 * may watch. The unlock checks combine the public checkpoint with the unlock_theaters list, and
 * the theaters list maps an episode id to its episode number. The sync methods copy the current
 * follow, share and icon state into LiveData and observable holders for data binding. Call them
 * again after changing the fields they read.
 */
package com.jz.jzdj.data.response

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.google.gson.annotations.SerializedName
import com.jz.dldj.R
import utils.formatCompactCount

/**
 * 详情
 */
data class TheaterDetailBean(
    val cover_url: String,//封面
    val id: Int,        //剧id
    val is_copy: Int?,   // 是否照抄
    val is_over: Int = 0, //状态0暂无更新1连载中2已完结
    val status: Int,
    val title: String,  //剧名
    val total: Int = 0, //集数
    var ad_unlock_number: Int = 0, // 广告解锁集数
    var checkpoint: Int = 0,  //剧目公共可看到集数
    var unlock_num: Int = 0,  //横切用户看到那一集
    var currentPlayVideo: Int? = 0,  //当前集
    var currentPlayVideoUrl: String? = "",  //当前集链接
    var kb: Int?,//解锁1集需要多少金币
    var is_share: String?,//是否开启分享功能
    var share_url: String?,//分享协议 通过分享点击打开的协议
    var introduction: String?,//简介
    var share_num: Int?,//分享数
    var share_title: String?,//分享标题
    var share_cover: String?,//分享图片
    var share_introduction: String?,//分享简介
    var latest_watch_second: Int = 0,//最后一次观看时间
    var latest_watch_theater_id: Int = 0,//最后一次观看集数
    var latest_watch_is_complete: Int = 0,//最后一次观看是否看完
    var like_num: Int? = 0,//点赞数
    var collect_number: Int? = 0,//收藏数
    var is_collect: Int = 0,//是否收藏 1是 2否
    var is_mark: Int = 0,//是否标记
    val mark_number: Int = 0,//标记数
    var score: String = "0.0",//剧分
    val class_two: List<TheaterDetailTag> = ArrayList(),//剧目小标签
    val current_num: Int = 0,//最后解锁的集数（显示用）
    val vip_checkpoint: Int = 0,//剧内vip集数
    val is_vip_theater: Boolean = false,//是否是剧内vip剧目
    val pay_type: Int? = 0, // 付费方式
    @SerializedName("jump_ids") val jumpIds: String? = null,
    val theater_parent_update_daily_status: Int = 0, // 子剧目更新状态
    @SerializedName("desc_tags") val descTags: List<String>?, // 解说标签
    val filing: String?, // 备案
    @SerializedName("dot_args") val defineArgs: String?, // 自定义参数
    @SerializedName("quality_grade") val quality: String?, // 剧目质量
    val theater_auth: TheaterAuth?, // 剧目权限
    var unlock_theaters: MutableList<TheaterUnlockInfo>?,
    val kb_data: KbData?, // 自动兑换门票情况
    var ad_unlock_times_config: AdUnlockTimesConfig?, // 广告解锁解锁情况
    val ai_maker_prompt_word: String?,
    val content_temp_label: String?,
    val screen_show_mode: Int = 0, // 横竖屏显示模式
    var top_desc: String? = "", // Top文案
    var num7uv_desc: String? = "",
    var num7uv_person_desc: String? = "",
    var show_first: Int = 0,
    val theater_parent_set_name: String?, // 章节名
    val themes: ArrayList<String>, // 剧组主题
    val preview_time: Long,
    val theater_parent_set_id: Int? = null, // 片单章节id
    val reward_reached_max: Boolean = false,
    val ugc_uploader: String? = null,
    val is_show_ai_icon: Boolean? = false, // ai剧目标签
    val is_new_filing_font: Boolean? = false // 适配新备案字体
) {
    // The getter returns a fresh empty list when the field is null or empty. Gson can leave a
    // non-null field null when it builds the object without running the constructor.
    val theaters: List<TheaterDetailItemBean> = ArrayList()
        get() =
            if (field.isNullOrEmpty()) ArrayList()
            else field//剧集具体信息
    val up_config: ArrayList<UpConfig> = ArrayList()
        get() = if (field.isNullOrEmpty()) ArrayList() else field  //完结页推荐
    var earliest_expiry_time: Long? = null // 最近到期时间
    var followVO: FollowVO? = null   //订阅会用
    // This may be null after Gson parsing, so syncShare recreates it before writing.
    var shareNum: MutableLiveData<String>? = MutableLiveData()
    var shareIconIsNew = false
    var currentPlayIndex: Int? = 0
    val tags: ArrayList<TagBean> = ArrayList()
        get() =
            if (field.isNullOrEmpty()) ArrayList()
            else field//角标组
    var showNewShareIcon: MutableLiveData<Int>? = MutableLiveData()
    var isCompleteWatchLastDrama: Boolean? = false

    val ABCheckPoint: Int
        get() = checkpoint

    val ABUnlockNum: Int
        get() = getAdUnlockNum()

    // Walks up from unlock_num while the next number is in unlock_theaters. For example,
    // unlock_num 3 with unlocked numbers 4, 5 and 7 returns 5, because 6 is missing and breaks the
    // run.
    val userCheckPointNum: Int
        get() { //看到哪一集
            var currentNum = unlock_num

            // The loop ends because each pass needs an entry with a higher number, and the list is
            // finite.
            while (true) {
                val theaterData =
                    unlock_theaters?.firstOrNull { it.num == currentNum + 1 }

                if (theaterData == null) {
                    return currentNum
                } else {
                    //看到哪一集+1
                    currentNum++
                }
            }
        }


    // Creates the list on first use. Duplicates are appended, and lookups use the first match.
    fun addUnlockTheater(list: List<TheaterUnlockInfo>) {
        if (unlock_theaters == null) {
            unlock_theaters =
                ArrayList()
        }
        unlock_theaters?.addAll(list)
    }


    fun isAutoBuy(): Boolean {
        return kb_data?.autoConsumeV2 == 1
    }

    fun isAutoBuyByUser(): Boolean {
        return kb_data?.isAutoConsumeByUser == 1
    }

    fun isFollow(): Boolean {
        return is_collect == 1
    }

    fun isNewTheater(): Boolean {
        return tags.any { it.id == 2 }
    }

    fun isOver(): Boolean {
        return is_over == 2
    }

    // If the id is in theaters, the check goes by that episode's number. Otherwise it only looks
    // for an unlock entry with the same theaterId, so the checkpoint is skipped.
    fun isUserUnlockTheaterById(theaterId: Int): Boolean {
        val theaterIdData =
            theaters.firstOrNull { it.id == theaterId }

        return theaterIdData?.let {
            //查看当前播放的剧，在解锁表、checkpoint
            isUserUnlockTheaterByNum(theaterIdData.num)
        } ?: run {
            //查看当前播放的剧，是否在解锁表
            unlock_theaters?.firstOrNull {
                it.theaterId != null && it.theaterId == theaterId
            } != null
        }
    }

    // With checkpoint 5, episode 4 is free, but episode 6 needs an entry with num 6. A null unlock
    // list gives false.
    fun isUserUnlockTheaterByNum(num: Int): Boolean {
        if (num <= checkpoint) {
            return true
        }
        //查看当前集，在解锁表
        return unlock_theaters?.firstOrNull { it.num != null && it.num == num } != null

    }

    // Does nothing when kb_data is null. Otherwise it also marks the choice as the user's own, so
    // isAutoBuyByUser returns true afterwards.
    fun setAutoBuy(autoBuy: Boolean) {
        kb_data?.autoConsumeV2 = if (autoBuy) 1 else 0
        kb_data?.isAutoConsumeByUser = 1
    }

    // Builds a FollowVO with its starting values if none exists. Then it pushes whether the drama
    // is followed (is_collect == 1) and the collect count, with null taken as 0.
    fun syncBindingFollowInfo() {
        if (null == this.followVO) {
            this.followVO = FollowVO(
                ObservableInt(0),
                ObservableInt(1),
                ObservableBoolean(true)
            )
        }
        // Sets action to 1 before each sync, on a new or an existing FollowVO.
        this.followVO?.action?.let { it.set(1) }
        this.followVO?.sync(
            this.is_collect == 1,
            this.collect_number ?: 0
        )
    }

    // Writes the formatted share_num, with null taken as 0, so bound views update.
    fun syncShare() {
        if (this.shareNum == null) {
            this.shareNum = MutableLiveData()
        }
        this.shareNum?.value = formatCompactCount(this.share_num ?: 0)
    }

    // Picks the new-style share icon only when shareIconIsNew is true at call time.
    fun syncShareIcon() {
        if (showNewShareIcon == null) {
            this.showNewShareIcon = MutableLiveData()
        }
        this.showNewShareIcon?.value =
            if (shareIconIsNew) R.mipmap.ic_share_new else R.mipmap.icon_share
    }

    // A value of 0 or below becomes 1, so at least one episode is counted per ad. For example, 3
    // stays 3. ABUnlockNum returns this value.
    fun getAdUnlockNum(): Int {
        return if (ad_unlock_number <= 0) 1 else ad_unlock_number
    }

    data class TheaterAuth(
        val show_vip_tip: Int // 剧目权限
    )
}
