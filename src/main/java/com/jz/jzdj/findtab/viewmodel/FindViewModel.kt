package com.jz.jzdj.findtab.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lib.base_module.baseUI.BaseViewModel
import delegate.callbackObservable

/**
 * showMoreTabArrow and its LiveData both start at true, so they agree until the first assignment.
 * errorState has no initial value.
 */
class FindViewModel : BaseViewModel() {

    /** 是否显示「更多」箭头 */
    var showMoreTabArrow: Boolean by callbackObservable(true) { newValue ->
        showMoreTabArrowLiveData.value = newValue
    }

    /** Mirrors showMoreTabArrow. */
    val showMoreTabArrowLiveData = MutableLiveData(true)

    /** tabs 可见性 */
    val tabsVisible = MutableLiveData(false)

    /** tabs 是否正在加载 */
    val loadingState = MutableLiveData(false)

    /** tabs 是否加载失败 */
    val errorState = MutableLiveData<Boolean>()

    /** The feed tab was tapped again: the feed goes to its top and refreshes. */
    val refreshClick = MutableLiveData<Unit>()

    /** A left swipe on the feed asks for the current drama's detail page. */
    val leftSwipeEvent = MutableLiveData<Boolean>()

    override fun onCleared() {
        super.onCleared()
    }
}
