/*
 * Dismisses the activity's retrieve goods dialog, if any, allowing state loss so the call also
 * works after the activity's state has been saved.
 */
package com.jz.jzdj.ui.activity.shortvideo

internal class TwoRetrieveBuyDismissAction(private val activity: ShortVideoActivity2) : () -> Unit {
    override fun invoke() {
        activity.retrieveGoodsDialog?.dismissAllowingStateLoss()
    }
}
