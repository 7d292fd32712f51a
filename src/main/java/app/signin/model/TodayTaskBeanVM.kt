/*
 * Today's task panel state: coins and money as both raw numbers and display strings, new-user
 * task, current task, task list and piggy-bank figures.
 */
package app.signin.model

import com.jz.jzdj.ui.view.todaytaskview.TodayTaskView

data class TodayTaskBeanVM(
    var coinInt: Int,
    val moneyDouble: Double,


    var coin: String,
    val money: String,

    val isNewUser: Boolean,
    var newUserCoin: Int,
    var newUserCoinLabel: String,
    val newUserTaskStatus: NewUserTaskStatus,
    val todayTotalCoin: String,
    val todaySavedCoin: Int,
    val tasks: List<TodayTaskView.TodayTaskItem>,

    val todayCurTaskStatus: TodayCurTaskStatus,

    val isCash: Boolean,

    val isPiggyBankShow: Boolean,

    val piggyBankCoinSaved: Int,

    val piggyBankCoinTarget: Int
) {
    /**
     * Defaults mark the new-user task done, with a claim-style button label.
     */
    class NewUserTaskStatus {
        var isDone: Boolean = true
        var buttonText: String = "领取"
    }
    /**
     * Defaults leave the texts empty and the task enabled, with the same claim label.
     */
    class TodayCurTaskStatus {
        var title: String = ""
        var tip: String = ""
        var isEnabled: Boolean = true
        var buttonText: String = "领取"
    }
}
