/*
 * Holds one drama's detail fields, with defaults so that absent values read as zero, null or
 * false. Unlock checks combine the checkpoint episode number with the per-episode unlock list.
 * Follow state is derived from is_collect and pushed to a lazily created FollowInfoSyncVM, so
 * is_collect must be set before syncBindingFollowInfo runs.
 */
package com.jz.jzdj.data.response

import com.jz.jzdj.log.expose.ExposeEventHelper

data class TheaterBean(
    val theater_parent_id: Int = 0,
    val title: String? = null,
    val cover_url: String? = null,
    val total: Int = 0,
    val score: String? = null,
    val views_number: Int = 0,
    val mark_number: Int = 0,
    var is_collect: Int = 0,//0 未收藏 1 已收藏
    var checkpoint: Int = 0,
    val abtest_checkpoint: Int = 0,
    val abtest_ad_unlock_number: Int = 0,
    val introduction: String? = null,
    val class_two: ArrayList<TheaterClazz>? = null,
    val current_num: Int = 0,
    val up_config: ArrayList<UpConfig>? = null,
    val tags: ArrayList<TagBean>? = null,
    val bg_color: String? = null,
    val theater_parent_update_daily_status: Int = 0, //0：未完结，1完一半，2全部完结
    val theme: ArrayList<String>? = null,
    val c_title: String? = null,//字幕语言
    val c_bid: Long? = null,//字幕剧ID
    val pv_hour_all_desc: String? = null,//收藏人数描述信息
    val unlock_theaters: ArrayList<TheaterUnlockBean>? = null,
    val kb_data: KbDataBean? = null,
    val ugc_uploader: String? = null,
    val is_show_ai_icon: Boolean? = false,
    val history_chapter_id: Int = 0,//上次观看到的集数
) {
    /**
     * Created on the first syncBindingFollowInfo call and reused after that; as a body property it
     * is left out of equals, hashCode and copy.
     */
    var followVM: FollowInfoSyncVM? = null

    /**
     * The JVM field is transient, so serializers that honor that flag skip it.
     */
    @Transient
    val expose: ExposeEventHelper = ExposeEventHelper()

    fun checkpoint(): Int {
        return checkpoint
    }

    fun isCollect(): Boolean {
        return is_collect == 1
    }

    /**
     * 判断用户是否已经解锁了当前集数
     * true 已解锁
     */
    fun isUserUnlockTheaterByNum(num: Int): Boolean {
        val checkpoints = checkpoint
        // Example: checkpoint 5 unlocks episodes 1 to 5 outright; num 7 is unlocked only if
        // unlock_theaters has an entry with num 7, and a null list gives false.
        if (num <= checkpoints) {
            return true
        } else {
            //看看是否已经广告解锁了
            val find = unlock_theaters?.find { it.num == num }
            return find != null
        }
    }


     fun syncBindingFollowInfo() {
        if (followVM == null) {
            followVM = FollowInfoSyncVM()
        }
        // Only is_collect 1 passes true; any other value passes false.
        followVM?.syncBindingFollowInfo(isCollect())
    }
}
