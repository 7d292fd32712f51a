/*
 * Keeps a like button's state in observable fields for data binding. isPraised holds the confirmed
 * state, action records the requested change, and labelText shows the count.
 */
package com.jz.jzdj.data.response

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import utils.formatCompactCount

data class PraiseVO(private val isPraised: ObservableInt, val action: ObservableInt, val enable: ObservableBoolean) {

    val labelText = MutableLiveData("")
    companion object {
        const val ACTION_IDLE = 1
        const val ACTION_SELECTED = 2
        const val ACTION_UN_SELECTED = 3

        const val STATE_NORMAL = 0
        const val STATE_SELECTED = 1
    }

    /**
     * toggle only requests a change through action. isPraised changes only when sync is called.
     */
    fun toggle() {
        if (hasPraised()) {
            action.set(ACTION_UN_SELECTED)
        } else {
            action.set(ACTION_SELECTED)
        }
    }

    private fun hasPraised() = isPraised.get() == STATE_SELECTED

    fun enable(enabled: Boolean) {
        enable.set(enabled)
    }

    fun isPraised() = isPraised

    /**
     * A count of -1 leaves the label as it is. A count of 0 shows the default label, and any other
     * count is shortened by formatCompactCount.
     */
    fun sync(isSelected: Boolean, count: Int) {
        if (isSelected) {
            isPraised.set(STATE_SELECTED)
        } else {
            isPraised.set(STATE_NORMAL)
        }
        if (count != -1) {
            labelText.value = if (count == 0) "点赞" else count.formatCompactCount()
        }
    }
}
