/*
 * Dismisses the delivery-user tip dialog when its activity pauses, then unregisters itself, so it
 * acts on one pause only.
 */
package com.jz.jzdj.app.presenter

import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.jz.jzdj.ui.dialog.DeliveryUserTipDialog

class TipDialogLifecycleObserver(
    val dialog: DeliveryUserTipDialog, val activity: ComponentActivity
) : DefaultLifecycleObserver {
    override fun onPause(owner: LifecycleOwner) {
        if (dialog.isShowing) dialog.dismiss()
        activity.lifecycle.removeObserver(this)
    }
}
