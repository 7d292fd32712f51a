package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequestCallBack
import com.lib.base_module.user.UserBean

/** The income screen (coins and cash tabs): the account detail with its coin and cash balances. */
class MineIncomeViewModel : BaseViewModel() {

    /** Asks for the account detail; each call gives a new live data with its answer. */
    fun fetchIncomeData(): MutableLiveData<UserBean>? =
        rxHttpRequestCallBack(MineIncomeUserInfoCallBack)
}
