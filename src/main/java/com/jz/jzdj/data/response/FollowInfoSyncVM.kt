/*
 * Keeps a selected flag and a count label in LiveData, and syncBindingFollowInfo updates both
 * together.
 */
package com.jz.jzdj.data.response

import androidx.lifecycle.MutableLiveData
import utils.formatCompactCount

/**
 * 单独承载收藏状态和文案的 VM，XML 绑定这个 VM
 *
 * 调用 syncBindingFollowInfo 修改里面的 MutableLiveData。
 */
class FollowInfoSyncVM {
    val isSelected = MutableLiveData<Boolean>(false)
    val labelText = MutableLiveData("")
    fun syncBindingFollowInfo(selected: Boolean, praiseCount: Int = -1) {
        this.isSelected.value = selected
        // A count of -1 (the default) leaves the label as it is, and a count of 0 shows 收藏 instead
        // of a number.
        if (praiseCount != -1) {
            labelText.value = if (praiseCount == 0) "收藏" else praiseCount.formatCompactCount()
        }
    }

}
