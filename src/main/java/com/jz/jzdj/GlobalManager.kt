package com.jz.jzdj

import com.jz.jzdj.ui.viewmodel.GlobalViewModel

//全局的模块用这个

object GlobalManager {

    //全局的viewModel
    @get:JvmStatic
    val globalViewModel by lazy { GlobalViewModel.instance }

    /**
     * Episode the next play-detail open should start at; -1 when none. The detail page reads it
     * once and sets it back to -1.
     */
    var targetTheaterNum = -1

    /** This object, for callers written against a singleton getter. */
    @JvmStatic
    fun getInstance(): GlobalManager = this
}
