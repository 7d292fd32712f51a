/*
 * Fills the parameter map for the show event of the bottom collection entry, using a theater
 * detail that may be null.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.log.EventTracker

/**
 * [ShortVideoActivity2] 底部合集入口的曝光埋点参数。
 *
 *   - 打点 `action=show` / `page=page_drama_detail` / `block=bottom` / 剧 id + 合集
 *     id / `collection_type=2` / `position=1`。
 */
internal class InitObserver17ShowLambda(
    private val activity: ShortVideoActivity2,
    private val theater: TheaterDetailBean?,
) : Function1<EventTracker.ParamMap, Unit> {

    override fun invoke(params: EventTracker.ParamMap) {
        params.putValue("show", "action")
        params.putValue("page_drama_detail", "page")
        params.putValue("bottom", "block")
        // When theater is null, toString on the null id yields the text "null", so theater_id and
        // collection_id are sent as "null" rather than left out.
        params.putValue(theater?.id.toString(), "theater_id")
        params.putValue(theater?.theater_parent_set_id.toString(), "collection_id")
        params.putValue(2, "collection_type")
        params.putValue(1, "position")
    }
}
