/*
 * When the normal retrieve dialog is cancelled, only clears the activity's play-state listener.
 * Unlike the dismiss path, it triggers no retry query or ad.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.content.DialogInterface

internal class RetrieveNormalCancelAction(
    private val activity: ShortVideoActivity2,
) : (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) {
        activity.playStateListener = null
    }
}
