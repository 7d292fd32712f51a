package com.jz.jzdj.ui.fragment

import com.jz.jzdj.data.response.RecommendVideoBean

/**
 * The AI feed adapter's like click: hands the tapped item to the fragment's like handling, which
 * reports the click and flips the like state when the request succeeds.
 */
internal class LikeClickHandler(private val fragment: AiVideoFragment) : (RecommendVideoBean?) -> Unit {
    override fun invoke(bean: RecommendVideoBean?) {
        fragment.onTheaterLike(bean)
    }
}
