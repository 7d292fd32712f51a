/*
 * A private suspend extension on ShortVideoActivity2 that only sets hasNoAdsVideo.
 */
package com.jz.jzdj.ui.activity.shortvideo

private suspend fun ShortVideoActivity2.openKbClickTimer() {
    hasNoAdsVideo = true
}
