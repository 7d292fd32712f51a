/*
 * Stateless DialogInterface callback that takes no action.
 */
package com.jz.jzdj.ui.dialog

import android.content.DialogInterface

object DialogInterfaceCallback : Function1<DialogInterface, Unit> {
    override fun invoke(dialog: DialogInterface) {
        // Intentionally does nothing
    }
}
