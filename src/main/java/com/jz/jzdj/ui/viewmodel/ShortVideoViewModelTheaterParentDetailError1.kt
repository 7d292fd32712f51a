package com.jz.jzdj.ui.viewmodel

internal fun theaterParentDetailError1(model: ShortVideoViewModel) =
    fun(_: Throwable) {
        // Any failure resets operationConfig to null, whatever the throwable.
        model.operationConfig.value = null
    }
