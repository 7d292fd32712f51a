/*
 * Forwards a detail click, including a null item, straight to fragment.switchExpandable.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.data.response.RecommendVideoBean

class DetailClickHandler(private val fragment: VideoFragment) : (RecommendVideoBean?) -> Unit {
    override fun invoke(bean: RecommendVideoBean?) {
        fragment.switchExpandable(bean)
    }
}
