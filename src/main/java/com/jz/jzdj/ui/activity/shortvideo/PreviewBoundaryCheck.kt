/*
 * Returns true only for a locked episode of the currently loaded drama, and false while no drama
 * detail exists.
 */
package com.jz.jzdj.ui.activity.shortvideo

/** (dramaId, episodeNo) -> 是否为当前短剧且该集未解锁。 */
internal class PreviewBoundaryCheck(private val host: ShortVideoActivity2) : (Int, Int) -> Boolean {
    override fun invoke(dramaId: Int, episodeNo: Int): Boolean {
        val activity = host
        val theater = activity.theaterDetail ?: return false
        return dramaId == theater.id && !activity.isEpisodeUnlocked(episodeNo)
    }
}
