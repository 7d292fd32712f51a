/*
 * Cash income row; onClickFailReason receives the item itself, and failReasons may be null.
 */
package app.signin.model

data class MineIncomeCashItemVM(
    val name: String,
    val data: String,
    val number: String,
    val failReasons: List<String>?,
    val onClickFailReason: (MineIncomeCashItemVM) -> Unit
)
