package com.jz.jzdj.data.response

/**
 * A page of gold coin records.
 */
data class MineIncomeGoldListBean(
    val list: List<MineIncomeGoldBean> = emptyList(),
)
