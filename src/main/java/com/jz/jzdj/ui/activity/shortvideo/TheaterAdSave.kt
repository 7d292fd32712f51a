/*
 * Moves the episode list to the given position if needed, then forces a reload and play there.
 */
package com.jz.jzdj.ui.activity.shortvideo

private suspend fun ShortVideoActivity2.theaterAdSave(position: Int) {
    if (currentPosition == position) {
        changePageAndPlay(receivePosition = position, isforceRefresh = true)
    } else {
        binding.episodeList.scrollToPosition(position)
        changePageAndPlay(receivePosition = position, isforceRefresh = true)
    }
}
