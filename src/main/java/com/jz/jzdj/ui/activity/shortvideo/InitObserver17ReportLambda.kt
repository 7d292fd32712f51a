/*
 * Fills the parameter map for the list-load-failure event with the theater id, an entry source and
 * the fixed state list_failed.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.EventTracker

/**
 * [ShortVideoActivity2] 列表加载失败时的埋点参数。
 *
 *   - 打点 `state=list_failed` + `source={link_open|walle|link}` + `theater_id`
 *     （source 由入口 `fromType` 决定：29 -> link_open，99 -> walle，其他 -> link）
 */
internal class InitObserver17ReportLambda(
    private val activity: ShortVideoActivity2,
) : Function1<EventTracker.ParamMap, Unit> {

    override fun invoke(params: EventTracker.ParamMap) {
        params.putValue(activity.theaterId, "theater_id")
        // The source follows fromType. For example, 29 gives link_open, and any value not listed,
        // such as 0, gives link.
        val source = when (activity.fromType) {
            29 -> "link_open"
            99 -> "walle"
            else -> "link"
        }
        params.putValue(source, "source")
        params.putValue("list_failed", "state")
    }
}
