/*
 * Resets the unlock views, then sets the episode title and count text for the item at positionRef.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.dldj.R
import kotlin.jvm.internal.Ref

/**
 * 刷新解锁视图并更新集数文本。
 */
internal class ChangePageAndPlayRefreshPageTexts(
    private val activity: ShortVideoActivity2,
    private val positionRef: Ref.IntRef
) : () -> Unit {

    override fun invoke() {
        val d = activity
        d.resetUnlockViews()
        val pos = positionRef.element
        // 更新集数文本
        val playItems = d.playItems
        // An out-of-range position gives null, so the title is cleared and both numbers show 0.
        val item3 = playItems.getOrNull(pos)
        val e17 = item3?.theaterItem
        d.viewModel.episodeTitle.value = if (item3?.type == 0) "\u7b2c${e17?.num ?: 0}\u96c6" else ""
        d.binding.countText.text = d.getString(
            R.string.ignore_drama_text,
            e17?.num ?: 0,
            d.theaterDetail?.total ?: 0
        )
    }
}
