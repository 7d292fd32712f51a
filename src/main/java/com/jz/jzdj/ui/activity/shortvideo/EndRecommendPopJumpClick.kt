/*
 * Jump-icon click, with the same steps as a body click: clear the shared flag, dismiss the popup
 * if present, open the recommended theater with 0.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.view.View
import android.widget.PopupWindow
import kotlin.jvm.internal.Ref

internal class EndRecommendPopJumpClick(
    private val flag: Ref.BooleanRef,
    private val popupRef: Ref.ObjectRef<PopupWindow?>,
    private val activity: ShortVideoActivity2
) : (View) -> Unit {
    override fun invoke(view: View) {
        flag.element = false
        popupRef.element?.dismiss()
        ShortVideoActivity2.jumpRecommendTheater(activity, 0)
    }
}
