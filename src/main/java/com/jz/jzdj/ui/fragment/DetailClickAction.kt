/*
 * Forwards a detail click, with a possibly null bean, to AiVideoFragment.onDetailClick along with
 * the fragment.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.data.response.RecommendVideoBean

 class DetailClickAction(private val fragment: AiVideoFragment) : (RecommendVideoBean?) -> Unit {
    override fun invoke(p1: RecommendVideoBean?) {
            AiVideoFragment.onDetailClick(p1,fragment)
    }
}
