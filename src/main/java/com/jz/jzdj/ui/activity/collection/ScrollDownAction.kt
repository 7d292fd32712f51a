/*
 * Sends the slide-down event for the collection feed, with ScrollDownReporter filling its
 * parameters, unless the activity suppresses reporting.
 */
package com.jz.jzdj.ui.activity.collection

import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker

/** Reports a slide-down unless reporting is suppressed. */
class ScrollDownAction(private val activity: VideoCollectionDetailsActivity) : () -> Unit {
    override fun invoke() {
        val reportSuppressed = activity.reportSuppressed
        // While the flag is set, slides go unreported and nothing is kept for later.
        if (reportSuppressed) {
            return
        }
        EventTracker.report(
            "theater_collection_feed-slide_down", "theater_collection_feed", ActionType.EVENT_TYPE_ACTION,
            ScrollDownReporter(activity)
        )
    }
}
