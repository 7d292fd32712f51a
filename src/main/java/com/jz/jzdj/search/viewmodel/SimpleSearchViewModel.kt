package com.jz.jzdj.search.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.search.view.SimplePageState
import com.lib.base_module.baseUI.BaseViewModel
import search.model.SearchForecastVM

/**
 * Activity-wide state of the simple search screen, shared by its home, forecast and result pages.
 */
class SimpleSearchViewModel : BaseViewModel() {
    /** Text to put into the search box. */
    @JvmField
    val inputKeyword = MutableLiveData<String>()

    /** Text typed into the box while the forecast page shows. */
    @JvmField
    val forecastKeyword = MutableLiveData<String>()

    /** Keyword submitted for search. */
    @JvmField
    val searchKeyword = MutableLiveData<String>()

    @JvmField
    val pageState = MutableLiveData<SimplePageState>()

    /** Result tab last selected. */
    var currentTabIndex = 0

    /** Changes the page; setting the page that already shows does nothing. */
    fun updatePageState(state: SimplePageState) {
        if (pageState.value != state) pageState.value = state
    }

    /** Searches a forecast word: it goes into the box, is submitted and the result page shows. */
    fun search(item: SearchForecastVM) {
        val word = item.content.toString()
        inputKeyword.value = word
        searchKeyword.value = word
        updatePageState(SimplePageState.PageStateResult)
    }
}
