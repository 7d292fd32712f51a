/*
 * Returns true only when the theater detail is loaded, its id equals theaterId and the episode is
 * not unlocked; a null detail always gives false.
 */
package com.jz.jzdj.ui.activity.shortvideo

/**
 * 进度条拖动拦截判断
 *
 * @param activity ShortVideoActivity2 实例
 */
internal class ProgressSkipPredicate(private val activity: ShortVideoActivity2) : (Int, Int) -> Boolean {
    override fun invoke(theaterId: Int, episode: Int): Boolean {
        val theaterDetail = activity.theaterDetail
        return theaterDetail != null && theaterId == theaterDetail.id && !activity.isEpisodeUnlocked(episode)
    }
}
