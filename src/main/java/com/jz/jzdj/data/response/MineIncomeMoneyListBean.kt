package com.jz.jzdj.data.response

/**
 * A page of cash records; last_id is where the next page starts.
 */
data class MineIncomeMoneyListBean(
    val list: List<MineIncomeMoneyBean> = emptyList(),
    val last_id: Int = 0,
)
