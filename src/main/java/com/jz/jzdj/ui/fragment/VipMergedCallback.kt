package com.jz.jzdj.ui.fragment

import android.content.DialogInterface
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/** Dismissal of the VIP-merged tip: lets the mine page's dialog sequence go on to the next one. */
internal class VipMergedCallback(private val cont: CancellableContinuation<Unit>) : (DialogInterface) -> Unit {
    override fun invoke(dialog: DialogInterface) {
        if (cont.isActive) cont.resume(Unit)
    }
}
