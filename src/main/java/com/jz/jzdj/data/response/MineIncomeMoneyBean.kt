package com.jz.jzdj.data.response

/**
 * One cash record: its source, time (seconds), type 1 for income, the amount, and why a
 * withdrawal failed.
 */
data class MineIncomeMoneyBean(
    val sourceType: String,
    val time: Long,
    val type: Int,
    val amount: Double,
    val withdrawalFailReasons: List<String>?,
)
