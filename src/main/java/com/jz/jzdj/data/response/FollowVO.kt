/*
 * Wraps a follow button's state in observable fields. isFollowed holds 0 or 1, action holds one of
 * the ACTION constants, and enable turns the button on or off. sync writes the followed state and
 * the count label. toggle reads isFollowed, as set by the constructor or by sync, to choose the
 * next action.
 */
package com.jz.jzdj.data.response

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import utils.formatCompactCount

/**
 * effect : 列表收藏 View Object
 * 负责：封装收藏/取消收藏的状态、数量文案和可用状态
 */
data class FollowVO(
    //0-未收藏 1-已收藏
    val isFollowed: ObservableInt,
    //1-空闲 、2-选择、3-取消
    val action: ObservableInt,
    //是否可用
    val enable: ObservableBoolean ,
) {
    val labelText = MutableLiveData("")


    companion object {
        /**
         * 状态值：0-未收藏，1-已收藏
         */
        const val STATE_NORMAL = 0
        const val STATE_SELECTED = 1


        /**
         * Action类型标识：1-空闲，2-选择，3-取消
         */
        const val ACTION_IDLE = 1
        const val ACTION_SELECTED = 2
        const val ACTION_UN_SELECTED = 3
    }

    private fun hasPraised(): Boolean {
        return isFollowed.get() == 1
    }


    /**
     * 设置收藏按钮是否可用
     */
    fun enable( enable: Boolean) {
        this.enable.set(enable)
    }

    fun sync( st: Boolean, praiseCount: Int) {
        if (st) {
            isFollowed.set(1)
        } else {
            isFollowed.set(0)
        }
        // Unlike FollowInfoSyncVM, the label is always rewritten here: 0 shows 收藏, and any other
        // count is compact-formatted.
        labelText.value = if (praiseCount == 0) "收藏" else praiseCount.formatCompactCount()
    }

    fun toggle() {
        // Only records the requested action; isFollowed stays the same until sync runs.
        if(hasPraised()){
            action.set(ACTION_UN_SELECTED)
        }else{
            action.set(ACTION_SELECTED)
        }
    }

}
