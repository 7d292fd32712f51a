/*
 * Closes the activity's retrieve goods dialog, if present, allowing state loss. The agree callback
 * passes it to createVipOrder.
 */
package com.jz.jzdj.ui.activity.shortvideo

internal class TwoRetrieveBuyFragmentDismissAction(
    private val activity: ShortVideoActivity2,
) : () -> Unit {
    override fun invoke() {
        activity.retrieveGoodsDialog?.dismissAllowingStateLoss()
    }
}
