package com.jz.jzdj.app.outlink

import androidx.lifecycle.Observer

/**
 * Delivers the first loaded value to the callback, then stops observing
 */
class OutLinkFirstDataLoadObserver(private val callback: (Boolean) -> Unit) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        callback(value)
        // Removes itself after the first value, so it is one-shot. It only works when registered
        // on theaterReceiver.firstDataLoaded.
        OutLinkReceiver.theaterReceiver.firstDataLoaded.removeObserver(this)
    }
}
