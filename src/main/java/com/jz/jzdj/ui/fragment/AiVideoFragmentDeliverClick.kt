/*
 * Forwards a deliver click, with its possibly null bean, to AiVideoFragment.handleDeliverClick
 * along with the fragment.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.data.response.RecommendVideoBean

internal class AiVideoFragmentDeliverClick(private val fragment: AiVideoFragment) :
    (RecommendVideoBean?) -> Unit {
    override fun invoke(bean: RecommendVideoBean?) {
        AiVideoFragment.handleDeliverClick(bean, fragment)
    }
}
