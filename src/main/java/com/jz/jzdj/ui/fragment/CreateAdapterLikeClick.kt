/*
 * Forwards a like click straight to the fragment's onTheaterLike with the same bean.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.data.response.RecommendVideoBean

internal class CreateAdapterLikeClick(private val fragment: VideoFragment) : Function1<RecommendVideoBean, Unit> {
    override fun invoke(bean: RecommendVideoBean) {
        fragment.onTheaterLike(bean)
    }
}
