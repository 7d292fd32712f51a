/*
 * Receives actions from NewVideoDialog for this page. A chapter choice scrolls the activity to
 * that index. A recommendation reports a click event, opens the play-detail route for the
 * recommended theater and dismisses the dialog.
 */
package com.jz.jzdj.ui.activity.young

import app.log.PageSourceTracker
import utils.logWarn
import com.jz.jzdj.data.response.JumpTheaterItemBean
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.dialog.NewVideoDialog
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.gson
import java.net.URLEncoder

class VideoDialogListener(
     private val activity: YoungModeShortVideoActivity
) : NewVideoDialog.OnActionListener {

    override fun onChapterSelected(index: Int, bean: TheaterDetailItemBean) {
        activity.scrollToTheater(index)
    }

    override fun onFollowClick(isFollowed: Boolean) {
    }

    override fun onRecommendClick(bean: JumpTheaterItemBean) {
        val s1 = PageSourceTracker.getPageSource("")
        // The report runs before navigation, whatever the value of parentId.
        EventTracker.report("page_drama_detail-pop_choose_tail-theater-click", s1,
            ActionType.EVENT_TYPE_CLICK, TheaterSwitchReportAction(activity, bean)
        )
        val parentId = bean.theater_parent_id
        val title = bean.title
        val lastWatchTime = 0
        val params = EventTracker.ParamMap()
        // A parentId of 0 skips navigation, but the dialog is still dismissed below.
        if (parentId != 0) {
            logWarn("播放短剧 " + parentId + " " + title + " 第" + 0 + "集 第" + lastWatchTime + "秒", "video_go_page")
            // The ParamMap is serialized to JSON and URL-encoded as UTF-8 so it can travel as a
            // single route parameter.
            val extStat = gson.toJson(params)
            val encodedExtStat = URLEncoder.encode(extStat, "UTF-8")
            // Playback starts at episode 0 and second 0 with forceSwitch false, since theater_num
            // and duration are fixed here.
            val routerParams = mutableMapOf("theater_id" to parentId.toString(),
                "from_type" to 23.toString(),
                "theater_num" to 0.toString(),
                "duration" to lastWatchTime.toString(),
                "forceSwitch" to false.toString(),
                "from_type_id" to "",
                "ext_stat_json" to encodedExtStat
            )
            routerParams.put("show_id", "-10000")
            //跳转播放页
            RouterJump.getRouteURL("/home/playDetail", routerParams).routerBy()
        }
        activity.videoDialog?.let { dialog ->
            dialog.dismiss()
        }
    }
}
