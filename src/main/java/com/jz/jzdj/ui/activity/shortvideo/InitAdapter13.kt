package com.jz.jzdj.ui.activity.shortvideo

import android.view.MotionEvent
import kotlin.jvm.functions.Function1

/**
 * Returns handleBarrageClick's result; true means the touch is consumed.
 */
private val ShortVideoActivity2.barrageClickCallback: Function1<MotionEvent, Boolean>
    get() = {
        handleBarrageClick(it)
    }
