/*
 * Close-icon click: sets the shared flag to true, then dismisses the popup if there is one, with
 * no jump.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.view.View
import android.widget.PopupWindow
import kotlin.jvm.internal.Ref

internal class EndRecommendPopCloseClick(
    private val flag: Ref.BooleanRef,
    private val popupRef: Ref.ObjectRef<PopupWindow?>
) : (View) -> Unit {
    override fun invoke(view: View) {
        flag.element = true
        popupRef.element?.dismiss()
    }
}
