package com.jz.jzdj.data.response

import androidx.lifecycle.MutableLiveData

/**
 * The episode label of a feed item, kept in step with its bean.
 */
class NumSyncVM {
    val labelText = MutableLiveData("")

    fun sync(num: Int, total: Int) {
        labelText.value = if (total > 0) "第${num}集/共${total}集" else "第${num}集"
    }
}
