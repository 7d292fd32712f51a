/*
 * Dialog callback that receives the dialog interface and takes no action on it.
 */
package com.jz.jzdj.ui.activity

import android.content.DialogInterface

private object InitObserver15DialogNoOp : Function1<DialogInterface, Unit> {
    override fun invoke(it: DialogInterface) {
    }
}
