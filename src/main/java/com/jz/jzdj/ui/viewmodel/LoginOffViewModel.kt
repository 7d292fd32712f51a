package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequestCallBack

/** The account removal screen. */
class LoginOffViewModel : BaseViewModel() {

    /** Asks the server to remove the account; the live data gets the answer once it succeeds. */
    fun logoff(): MutableLiveData<Any>? = rxHttpRequestCallBack(logoffCallBack)
}
