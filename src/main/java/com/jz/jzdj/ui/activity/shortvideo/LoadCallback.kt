/*
 * Records whether data loaded and refreshes the controls; the getter always returns a lambda,
 * never null.
 */
package com.jz.jzdj.ui.activity.shortvideo

val ShortVideoActivity2.loadCallback: ((Boolean) -> Unit)?
    get() = {
        hasLoadedData = it
        refreshControlsState(0)
    }
