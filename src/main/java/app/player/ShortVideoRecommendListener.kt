package app.player

import com.jz.jzdj.app.player.lastplay.LastPlayHelper
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.dialog.RecommendVideoDialog

class ShortVideoRecommendListener(
    val activity: ShortVideoActivity2,
) : RecommendVideoDialog.RecommendActionListener {
    /**
     * Sets isAdShowing and restarts the idle countdown of 3 before reporting the close and
     * clearing the last play.
     */
    override fun onClose() {
        activity.isAdShowing = true
        activity.showIdleCountdown(3)
        activity.reportClose()
        LastPlayHelper.clearBackgroundTime()
    }

    /**
     * Opens the picked drama in the player (from type 12), passing its id both as the theater id
     * and as the type id.
     */
    override fun onDramaSelected(bean: TheaterDetailBean) {
        ShortVideoActivity2.openPlayDetail(
            bean.id,
            12,
            bean.title,
            bean.id.toString()
        )
    }
}
