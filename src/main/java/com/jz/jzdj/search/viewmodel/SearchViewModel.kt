package com.jz.jzdj.search.viewmodel

import androidx.lifecycle.MutableLiveData
import com.jz.jzdj.search.view.PageState
import com.lib.base_module.baseUI.BaseViewModel

/**
 * Activity-wide state of the search screen, shared by its home, forecast and result pages.
 */
class SearchViewModel : BaseViewModel() {
    /** Text to put into the search box. */
    @JvmField
    val inputKeyword = MutableLiveData<String>()

    /** Text typed into the box; the forecast page loads its suggestions for it. */
    @JvmField
    val forecastKeyword = MutableLiveData<String>()

    /** Keyword submitted for search; the result page loads it. */
    @JvmField
    val searchKeyword = MutableLiveData<String>()

    @JvmField
    val pageState = MutableLiveData<PageState>()

    /** Result tab last selected. */
    var tabPosition = 0

    /** Changes the page; setting the page that already shows does nothing. */
    fun switchPage(state: PageState) {
        if (pageState.value != state) pageState.value = state
    }
}
