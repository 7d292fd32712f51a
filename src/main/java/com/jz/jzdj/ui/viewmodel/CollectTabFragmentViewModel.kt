package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lib.base_module.baseUI.BaseViewModel

/**
 * State the collect tab shares with its pages (collected theaters, collected books, watch
 * history): which inner page shows, whether each list is empty or fully selected for editing.
 */
class CollectTabFragmentViewModel : BaseViewModel() {
    /** Inner page of the collect page last selected (0: theaters, 1: books). */
    var currentTab = 0

    @JvmField
    val historyAllSelected = MutableLiveData<Boolean>()

    @JvmField
    val collectAllSelected = MutableLiveData<Boolean>()

    @JvmField
    val bookListEmpty = MutableLiveData<Boolean>()

    @JvmField
    val historyEmpty = MutableLiveData<Boolean>()

    @JvmField
    val collectEmpty = MutableLiveData<Boolean>()

    @JvmField
    val showEmpty = MutableLiveData<Boolean>()

    @JvmField
    val loadingLiveData = MutableLiveData<Boolean>()
}
