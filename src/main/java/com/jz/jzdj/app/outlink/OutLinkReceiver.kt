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

    /**
     * Calls [callback] once with the first result of the out-link data load (true when a target
     * came), then stops observing.
     */
    fun setAfterOutLinkFirstDataLoadSuccess(callback: (Boolean) -> Unit) {
        theaterReceiver.firstDataLoaded.observeForever(OutLinkFirstDataLoadObserver(callback))
    }
}
