package com.jz.jzdj.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.lib.base_module.baseUI.BaseViewModel
import com.lib.base_module.net.rxHttpRequestCallBack
import com.lib.base_module.user.UserBean

/** The recharge and consumption records screen: the account's bought and granted coin balances. */
class RechargeConsumptionRecordModel : BaseViewModel() {

    /** Asks for the account detail again; each call gives a new live data with its answer. */
    fun getRecordLiveData(): MutableLiveData<UserBean>? =
        rxHttpRequestCallBack(MineIncomeUserInfoCallBack)
}
