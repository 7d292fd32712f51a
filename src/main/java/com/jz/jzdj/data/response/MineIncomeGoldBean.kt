package com.jz.jzdj.data.response

/**
 * One gold coin record: what it was for (name), when, how many coins (species), and use_type 1
 * for income, anything else for spending.
 */
data class MineIncomeGoldBean(
    val name: String,
    val created_time: String,
    val species: Int,
    val use_type: Int,
)
