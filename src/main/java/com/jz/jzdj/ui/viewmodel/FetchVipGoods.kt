/*
 * Loads the goods list for a category, takes type-8 goods out as the selected item and publishes
 * the rest as the visible list.
 */
package com.jz.jzdj.ui.viewmodel

import app.api.VipApi
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.VipGoodsListBean

/**
 * 获取充值列表数据
 * @param categoryId 分类id
 */
suspend fun NewVipRechargeViewModel.fetchVipGoods(
    categoryId: String
) {
    val vipGoodsListBean = VipApi.getVipGoodsList(0, categoryId, false).await()
    var specialVipGoodsBean: VipGoodsBean? = null
    val vipGoodsList = vipGoodsListBean.items
    val vipGoodsListFilter = ArrayList<VipGoodsBean>()
    vipGoodsList.forEach {
        // Discounted goods with a positive timeout get their countdown seeded from that timeout.
        if (it.originProduct != null && it.timeoutSeconds > 0) {
            it.discountGoodsCountdown = it.timeoutSeconds
        }
        if (it.type == 8) {
            specialVipGoodsBean = it
            selectedGoodsLiveData.postValue(it)
        } else {
            vipGoodsListFilter.add(it)
        }
    }
    // With no type-8 item the selection is cleared. If there are several, each one is posted and
    // the last one posted wins.
    if (specialVipGoodsBean == null) {
        selectedGoodsLiveData.value = null
    }
    vipGoodsListBean.items = vipGoodsListFilter
    goodsListLiveData.value = vipGoodsListBean
}
