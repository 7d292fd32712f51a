/*
 * Dismiss callback that takes no action when the dialog closes.
 */
package com.jz.jzdj.ui.dialog

import android.content.DialogInterface
import kotlin.jvm.internal.Lambda

internal object DismissListener : Lambda<Unit>(1), (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
    }
}
