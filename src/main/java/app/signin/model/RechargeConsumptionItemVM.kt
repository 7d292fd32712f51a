/*
 * Recharge or consumption row in which only expiryDate may be null.
 */
package app.signin.model

data class RechargeConsumptionItemVM(
    val name: String,
    val date: String,
    val money: String,
    val moneyInfo: String,
    val expiryDate: String?,// 有效期
)
