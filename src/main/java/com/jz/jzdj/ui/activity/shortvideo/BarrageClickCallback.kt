/*
 * Passes each touch on to handleBarrageClick; the returned Boolean tells whether the touch was
 * consumed.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.view.MotionEvent

val ShortVideoActivity2.barrageClickCallback: Function1<MotionEvent, Boolean>
    get() = {
        handleBarrageClick(it)
    }
