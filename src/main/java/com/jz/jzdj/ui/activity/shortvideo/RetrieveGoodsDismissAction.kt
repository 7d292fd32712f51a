/*
 * When the retrieve goods dialog is dismissed, clears the activity's play-state listener and asks
 * the activity to query retries and show an ad at the retrieve data's index.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.app.Dialog
import android.content.DialogInterface
import com.jz.jzdj.app.vip.retrieve.VipRetrieveData

internal class RetrieveGoodsDismissAction(
    private val dialog: Dialog,
    private val data: VipRetrieveData,
    private val activity: ShortVideoActivity2,
) : (DialogInterface) -> Unit {
    override fun invoke(it: DialogInterface) {
        // Cleared first so the closed dialog is no longer the activity's listener when the
        // follow-up runs.
        activity.playStateListener = null
        ShortVideoActivity2.queryRetriesAndShowAd(activity, dialog, data.index)
    }
}
