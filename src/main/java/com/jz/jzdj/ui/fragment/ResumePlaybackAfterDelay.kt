/*
 * Waits 300 ms, then resumes the fragment's playback at the given position as a non-switch resume.
 */
package com.jz.jzdj.ui.fragment

import kotlinx.coroutines.delay

suspend fun resumePlaybackAfterDelay(
    fragment: VideoFragment,
    position: Int
) {
    delay(300)
    fragment.resumeCurrentPlayback(isSwitchPlay = false, videoPosition = position)
}
