/*
 * Display data for a featured top card, including an optional video url with its theater number.
 */
package app.theater.model

import com.jz.jzdj.log.expose.ExposeEventHelper

data class TabListTopItemVM(
        val id: Int,
        val imgUrl: String?,
        val title: String?,
        val descrip: String?,
        val tagUrl: String?,
        val watchNum: String?,
        val themeStr: String?,
        val showId: String?,
        var isCollected: Boolean,
        val isVipTheater: Boolean?,
        val video_url:String?,
        val video_url_theater_num:Int?,
        val isShowAiIcon:Boolean?
){
    val exposeHelper: ExposeEventHelper = ExposeEventHelper()
}
