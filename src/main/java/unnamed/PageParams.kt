package unnamed

import app.log.PageSourceTracker
import com.jz.jzdj.log.EventTracker

/**
 * Puts the page the event is reported from (or [default] when none is known) under [pageKey],
 * and [value] under [key].
 */
fun putPageParams(default: String, params: EventTracker.ParamMap, pageKey: String, value: String, key: String) {
    params.putValue(PageSourceTracker.getPageSource(default), pageKey)
    params.putValue(value, key)
}
