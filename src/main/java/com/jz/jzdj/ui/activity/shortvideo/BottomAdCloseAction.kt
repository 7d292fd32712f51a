/*
 * Runs when the bottom ad is closed: hides the content layout and, on the first close only,
 * restarts the bottom-ad refresh timing.
 */
package com.jz.jzdj.ui.activity.shortvideo

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.log2.ViewUtils

internal class BottomAdCloseAction(private val activity: ShortVideoActivity2) : (() -> Unit) {
    override fun invoke() {
        ViewUtils.setVisible(activity.binding.contentLayout, false)
        // hasVideoLoaded is set at once, so any later close only hides the layout.
        if (!activity.hasVideoLoaded) {
            activity.hasVideoLoaded = true
            activity.adJob2?.cancel()
            activity.adJob?.cancel()
            activity.isBottomAdUpdating = false
            // Updating stays off for 20000 ms and is turned back on only if the activity is
            // resumed at that moment.
            activity.adJob2 = activity.lifecycleScope.launch {
                delay(20000)
                if (!activity.isResume) {
                    return@launch
                }
                activity.isBottomAdUpdating = true
            }
        }
    }
}
