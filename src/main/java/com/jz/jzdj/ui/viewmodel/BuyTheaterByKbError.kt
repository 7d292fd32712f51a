/*
 * Shows each error message as a toast, except for the already-unlocked message, which is hidden
 * when the quiet flag is set.
 */
package com.jz.jzdj.ui.viewmodel

import com.lib.common.ext.showToast

internal class BuyTheaterByKbError(private val quietAbortWhenAlreadyUnlocked: Boolean) :
    Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        if (e.message == "已经解锁，请勿重复操作") {
            if (!quietAbortWhenAlreadyUnlocked) {
                showToast(e.message)
            }
        } else {
            showToast(e.message)
        }
    }
}
