/*
 * Updates the skip label and the full-screen click layer on the current ad holder in the video
 * pager. It returns early when the index is unset or out of range, or when the bound holder is not
 * the ad layout. Otherwise it sets visibility from remote switches and the remaining exempt time,
 * then renders that time as minutes with a colored span.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup
import androidx.core.text.buildSpannedString
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.databinding.HolderPlayVideoAdBinding
import com.jz.jzdj.ui.activity.shortvideo.ad.PlayPageDrawAdSkipHelper
import utils.dpToPxInt
import utils.hide
import utils.show
import utils.visible

suspend fun skipDrawBtnVisible(
    currentIndex: Int,
    activity: ShortVideoActivity2
) {
    // An index of -1 means there is no current position; currItemBinding must be the ad holder for
    // this index or nothing changes.
    if (currentIndex == -1) return
    if (activity.playItems.size <= currentIndex) return
    val currentItem = activity.playItems.getOrNull(currentIndex) ?: return
    val binding = activity.currItemBinding as? HolderPlayVideoAdBinding ?: return

    // Only item types 1 and 2 show the skip button
    if (currentItem.type == 1 || currentItem.type == 2) {
        binding.skipText.visible(
            ConfigPresenter.getAdSwitch("ad_adfreevideo_auth", true) &&
                PlayPageDrawAdSkipHelper.getExemptAdTimeMillis() > 0
        )

        val layoutParams = binding.skipText.layoutParams
        // With full-screen click enabled, the overlay is hidden and the label sits 16dp from the
        // end; otherwise the overlay shows and the margin is 8dp.
        if (ConfigPresenter.getAdSwitch("draw_full_click", false)) {
            binding.fullClickView.hide()
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                layoutParams.marginEnd = dpToPxInt(16)
            }
        } else {
            binding.fullClickView.show()
            if (layoutParams is ViewGroup.MarginLayoutParams) {
                layoutParams.marginEnd = dpToPxInt(8)
            }
        }
        // Reassigning layoutParams makes the view apply the changed margin on its next layout.
        binding.skipText.layoutParams = layoutParams

        // Counts whole minutes, truncated: 300000 ms gives "5分钟", and 90000 ms gives 1.
        val time = "${(PlayPageDrawAdSkipHelper.getExemptAdTimeMillis() / 1000 / 60).toInt()}分钟"
        binding.skipText.text = buildSpannedString {
            append("免")
            append(time)
            append("广告")
            // The span runs from index 1 to time.length + 1, which is exactly the minute text
            // after the first character; for "5分钟" that is 1 to 4.
            setSpan(
                ForegroundColorSpan(0xFFECBF94.toInt()),
                1, time.length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
}
