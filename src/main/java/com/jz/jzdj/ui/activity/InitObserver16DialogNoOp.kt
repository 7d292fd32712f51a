/*
 * Dialog callback that takes the dialog interface and does nothing with it.
 */
package com.jz.jzdj.ui.activity

import android.content.DialogInterface

private object InitObserver16DialogNoOp : Function1<DialogInterface, Unit> {
    override fun invoke(it: DialogInterface) {
    }
}
