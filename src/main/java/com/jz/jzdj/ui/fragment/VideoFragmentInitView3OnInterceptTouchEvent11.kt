/*
 * Asks the barrage controller to send the danmaku item's text, with the child fragment manager and
 * the current recommendation's parent_id, num and theater_id, each 0 when none is set.
 */
package com.jz.jzdj.ui.fragment

import com.kuaishou.akdanmaku.data.DanmakuItem

class VideoFragmentInitView3OnInterceptTouchEvent11(
    private val fragment: VideoFragment,
    private val item: DanmakuItem
) : Function0<Unit> {

    override fun invoke() {
        fragment.barrageController
            .sendBarrage(
                fragment.childFragmentManager,
                fragment.currentRecommend?.parent_id ?: 0,
                fragment.currentRecommend?.num ?: 0,
                fragment.currentRecommend?.theater_id ?: 0,
                item.data.content
            )
    }

}
