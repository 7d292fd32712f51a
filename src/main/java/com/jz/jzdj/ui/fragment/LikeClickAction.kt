/*
 * Forwards a like tap on a video straight to the fragment's onTheaterLike, adding no logic here.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.data.response.RecommendVideoBean

/**
     * 点赞回调
     */
    internal class LikeClickAction(private val fragment: HotVideoListFragment) : (RecommendVideoBean) -> Unit {
        override fun invoke(video: RecommendVideoBean) {
            fragment.onTheaterLike(video)
        }

    }
