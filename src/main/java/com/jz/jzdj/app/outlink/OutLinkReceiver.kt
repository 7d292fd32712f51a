package com.jz.jzdj.app.outlink

import app.init.ActivityStack
import com.jz.jzdj.app.outlink.theater.TheaterReceiver
import com.lib.common.ext.mainScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

object OutLinkReceiver {
    val theaterReceiver = TheaterReceiver()

    /**
     * The first reference to this object starts collection. Repeated true emissions are throttled
     * inside obtainTheaterData.
     */
    init {
        // Fetch referral theater data each time the flow emits true
        ActivityStack.foregroundFlow.onEach {
            if (it) {
                theaterReceiver.obtainTheaterData()
            }
        }.launchIn(mainScope)
    }
}
