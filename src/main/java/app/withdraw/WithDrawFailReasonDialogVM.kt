package app.withdraw

//提现失败提示弹出框
data class WithDrawFailReasonDialogVM(val reasons: List<String>)
