/*
 * Updates the margins of the activity's item video play binding when visibility changes, using 10
 * dp and 45 dp, and does nothing while no binding is set.
 */
package com.jz.jzdj.ui.activity.shortvideo

import util.dpToPxInt
import viewutil.ViewMarginUtils

internal class InitAdapter18(
    private val activity: ShortVideoActivity2
) : Function1<Boolean, Unit> {
    override fun invoke(isVisible: Boolean) {
        val itemVideoPlayBinding = activity.itemVideoPlayBinding ?: return
        ViewMarginUtils.updateMargins(itemVideoPlayBinding, isVisible, dpToPxInt(10), dpToPxInt(45))
    }
}
