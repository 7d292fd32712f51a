package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

/**
 * The today-task sheet's data (v1/welfare/pop and v1/welfare/pop_v2): the coins and money of the
 * account, the new-user meeting coins, the day's tasks and the piggy bank.
 */
@AutoJsonAdapter
data class TodayTaskInfoBean(
    val coin: Int = 0,
    val money: Double = 0.0,
    val isNewUser: Boolean = false,
    val newUserCoin: Int = 0,
    val newUserTaskStatus: Int = 0,
    val todayTotalCoin: Int = 0,
    val todaySavedCoin: Int = 0,
    val tasks: List<TaskItem>? = null,
    val isCash: Boolean = false,
    val isPiggyBankShow: Boolean = false,
    val piggyBankCoinSaved: Int = 0,
    val piggyBankCoinTarget: Int = 0
) {
    /** One task; status: 0 not done, 1 done, 2 claimable, 3 claimed. */
    @AutoJsonAdapter
    data class TaskItem(
        val action: Int = 0,
        val coin: Int = 0,
        val title: String = "",
        val status: Int = 0
    )
}
