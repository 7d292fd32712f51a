package com.jz.jzdj.ui.activity.shortvideo

private suspend fun ShortVideoActivity2.theaterAdSave(position: Int) {
    if (currentPosition == position) {
        changePageAndPlay(targetPosition = position, isScrollBottom = true)
    } else {
        // A different position is jumped to without animation before playing.
        binding.videoList.scrollToPosition(position)
        changePageAndPlay(targetPosition = position, isScrollBottom = true)
    }
}
