/*
 * Shows a title and content tip on the current item's task tip view. It does nothing when the
 * current binding is not a HolderPlayVideoDetailV2Binding.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.databinding.HolderPlayVideoDetailV2Binding

internal fun ShortVideoActivity2.onNode(
    titleText: String,
    contentText: String,
) {
    val binding = currItemBinding as? HolderPlayVideoDetailV2Binding ?: return
    binding.taskTipView.setTip(titleText, contentText)
}
