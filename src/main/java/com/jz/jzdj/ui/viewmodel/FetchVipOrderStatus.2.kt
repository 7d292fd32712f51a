package com.jz.jzdj.ui.viewmodel

import app.api.VipApi

private suspend fun NewVipRechargeViewModel.fetchVipOrderStatus(orderNumber: String) {
    // Set through value, not postValue, so this must resume on the main thread.
    orderStatusLiveData.value = VipApi.getOrderBuyStatus(orderNumber).await()
}
