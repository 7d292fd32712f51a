/*
 * Builds items from the response's feed list, where null counts as empty, and replaces the list
 * with them. It then shows the refresh layout's content and sets its preloadIndex to 5.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.data.response.RecommendVideoBigBean
import com.jz.jzdj.databinding.FragmentHomeVideoHotBinding

fun HotVideoListFragment.applyFeedList(bean: RecommendVideoBigBean) {
    val list = buildVideoItems(bean.feed_list ?: arrayListOf())
    updateList(list)
    (binding as FragmentHomeVideoHotBinding).refreshLayout.showContent(true)
    (binding as FragmentHomeVideoHotBinding).refreshLayout.preloadIndex = 5
}
