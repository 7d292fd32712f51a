/*
 * Maps one show card in a tab list from JSON, with episode counts as plain Ints and display texts
 * as nullable strings. Its only logic is episodeText, which derives the episode label from
 * currentNum and total each time it is read.
 */
package com.jz.jzdj.theatertab.model

import com.jz.jzdj.data.response.TagBean
import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class TabListTheaterBean(
    val id: Int,
    //短剧名字
    val title: String?,
    //简介
    val descrip: String?,
    //封面
    val coverUrl: String?,
    //标签
    val tags: List<TagBean>?,
    //剧总集数
    val total:Int,
    //已更新几集
    val currentNum:Int,
    //播放量
    val playAmountStr: String?,
    //点赞量
    val likeNumStr: String?,
    //排行
    val rankingStr: String?,
    //热度值
    val heatValueStr: String?,
    //评分
    val scoreStr: String?,
    //待更新集数
    val waitUpdateNumStr: String?,
    //主题
    val theme: String?,

    val showId: String?,
    //7日内的访问热度
    val play_uv_7day_string: String?,

    val video_url: String?,

    val payType: Int?,

    val video_url_theater_num: Int?,

    val isShowAiIcon: Boolean?
){
    /**
     * 集数文案：未完结时为“更新至N集”，否则为“N集全”；集数都为0时为空
     */
    val episodeText:String?
        get() = if(currentNum == 0 && total == 0) null else {
            // Uses the "updated to N" label only when both counts are nonzero and differ, e.g.
            // currentNum 5 and total 20 gives 更新至5集.
            val showCurrentText = currentNum != 0 && total != 0 && currentNum != total
            // With currentNum 0 and total 12 this gives 12集全; currentNum 3 and total 0 also lands
            // in the else branch and gives 0集全.
            if(showCurrentText) "更新至${currentNum}集" else "${total}集全"
        }
}
