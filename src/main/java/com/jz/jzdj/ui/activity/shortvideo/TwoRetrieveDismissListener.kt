/*
 * When the dialog is dismissed, calls the activity's retention query and ad display with no dialog
 * and the value 2.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.content.DialogInterface

internal class TwoRetrieveDismissListener(
    private val activity: ShortVideoActivity2
) : Function1<DialogInterface, Unit> {
    override fun invoke(dialog: DialogInterface) {
        ShortVideoActivity2.queryRetriesAndShowAd(activity, null, 2)
    }
}
