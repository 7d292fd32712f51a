package com.jz.jzdj.app

import busevent.BusEvent
import event.EventBus

/** Runs before every route: posts event 1122, on which the main page takes its mask away. */
class PreRouteCallback private constructor() : (String) -> Unit {
    override fun invoke(route: String) {
        EventBus.post(BusEvent<Any>(1122))
    }

    companion object {
        private val INSTANCE = PreRouteCallback()

        @JvmStatic
        fun getInstance(): PreRouteCallback = INSTANCE
    }
}
