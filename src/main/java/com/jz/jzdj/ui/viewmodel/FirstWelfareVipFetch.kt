/*
 * Fetches the first-welfare VIP goods for the activity VIP dialog, passing the stored cold start
 * count, and stores them in firstWelfareGoods.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.response.VipRequestType
import com.lib.common.util.SPUtils
import app.api.VipApi

class FirstWelfareVipFetch(
    private val viewModel: ShortVideoViewModel,
) {
    suspend operator fun invoke() {
        viewModel.firstWelfareGoods.value = VipApi.getVipStayPop(SPUtils.getUser(1, "cold_start_count").toInt(), VipRequestType.ACTIVITY_VIP_DIALOG.value).await()
    }
}
