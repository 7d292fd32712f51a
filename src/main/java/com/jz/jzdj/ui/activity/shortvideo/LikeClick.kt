/*
 * Reports the like click, then, if a bean exists, runs the activity's theaterLike for it in a
 * coroutine tied to the activity's lifecycle.
 */
package com.jz.jzdj.ui.activity.shortvideo

import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import kotlinx.coroutines.launch

internal class LikeClick(private val activity: ShortVideoActivity2) :
    Function2<TheaterDetailItemBean?, Int, Unit> {

    override fun invoke(bean: TheaterDetailItemBean?, position: Int) {
        EventTracker.report(
            "page_drama_detail_click_like",
            "page_drama_detail",
            ActionType.EVENT_TYPE_CLICK,
            LikeClickReport(activity, bean)
        )
        // The click is reported even when the bean is null.
        bean ?: return
        activity.lifecycleScope.launch {
            activity.theaterLike(bean)
        }
    }
}
