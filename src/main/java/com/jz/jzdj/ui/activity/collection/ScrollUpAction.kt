/*
 * Sends the slide-up event for the collection feed, with ScrollUpReporter filling its parameters,
 * unless the activity suppresses reporting.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker

/** Reports a slide-up unless reporting is suppressed. */
class ScrollUpAction(private val activity: VideoCollectionDetailsActivity) : () -> Unit {
    override fun invoke() {
        // While the flag is set, slides go unreported and nothing is kept for later.
        if (activity.reportSuppressed) {
            return
        }
        EventTracker.report(
            "theater_collection_feed-slide_up", "theater_collection_feed", ActionType.EVENT_TYPE_ACTION,
            ScrollUpReporter(activity)
        )
    }
}
