package com.jz.jzdj.app.presenter

import androidx.fragment.app.FragmentManager
import utils.getAppContext

/** Shows the operation pop-up of a page position, one at a time. */
object OperationDialogPresent {

    /** True while a pop-up request or its dialog is on; a second show is skipped meanwhile. */
    @JvmField
    var isShowing = false

    /**
     * Asks for the pop-up of [position] and shows it when the server has one. Suspends until the
     * dialog is closed, or returns false at once when none is shown; [onFinish] runs either way.
     */
    suspend fun show(manager: FragmentManager, position: Int, onFinish: () -> Unit): Boolean {
        if (isShowing || !OperationPresenter.enabled) {
            onFinish()
            return false
        }
        isShowing = true
        return try {
            OperationPresenter.requestOperationConfig(getAppContext(), manager, position)
        } finally {
            isShowing = false
            onFinish()
        }
    }
}
