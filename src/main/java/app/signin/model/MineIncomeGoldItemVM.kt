/*
 * Gold income row holding three non-null display strings.
 */
package app.signin.model

data class MineIncomeGoldItemVM(
    val name: String,
    val data: String,
    val number: String
)
