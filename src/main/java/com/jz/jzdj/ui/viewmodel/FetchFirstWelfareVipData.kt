/*
 * Fetches the VIP popup data and publishes it on firstWelfareLiveData. Scene 1 requests the push
 * dialog type, and every other scene requests the activity type.
 */
package com.jz.jzdj.ui.viewmodel

import app.api.VipApi
import com.jz.jzdj.data.response.VipRequestType
import com.lib.common.util.SPUtils

suspend fun NewVipRechargeViewModel.fetchFirstWelfareVipData(scene: Int) {
    firstWelfareLiveData.value = VipApi.getVipStayPop(
        SPUtils.getUser(1, "cold_start_count"),
        if (scene == 1) VipRequestType.PUSH_SHOW_VIP_DIALOG.value else VipRequestType.ACTIVITY_VIP_DIALOG.value
    ).await()
}
