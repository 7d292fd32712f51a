/*
 * Builds an error callback that ignores the throwable and resets the model's operationConfig to
 * null.
 */
package com.jz.jzdj.ui.viewmodel

internal fun theaterParentDetailErrorHandler(model: ShortVideoViewModel) =
    fun(_: Throwable) {
        model.operationConfig.value = null
    }
