package com.jz.jzdj.ui.fragment

/**
 * Run once the AI feed is resumed after its source expired mid-play: the current item is played
 * again from position (ms).
 */
internal fun playbackProgressRecord(fragment: AiVideoFragment, position: Int) {
    fragment.resumeRecommend(true, position)
}
