/*
 * Reports a tap on a followed theater, then opens its play detail by theater_parent_id and title.
 */
package com.jz.jzdj.ui.fragment

import android.view.View
import com.jz.jzdj.app.presenter.StatPresent
import com.jz.jzdj.data.response.SimpleTheaterBean
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2

/** Click on a grid item of this package; type chooses what item is (0: a followed theater). */
class ItemViewClickListener(private val item: Any, private val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Any type other than 0 falls through the when, and the tap does nothing.
        when (type) {
            0 -> {
                // A type 0 listener built with anything but a SimpleTheaterBean throws here.
                val bean = item as SimpleTheaterBean
                StatPresent.reportClick("page_video_follow_click_theater", "page_video_follow", VideoFollowClickReport(bean))
                ShortVideoActivity2.PlayDetailRouter.openPlayDetail(
                    theaterId = bean.theater_parent_id,
                    fromType = 38,
                    name = bean.title
                )
            }
        }
    }
}
