/*
 * Holds one auto-buy row: a theater id, its title, and an isAuto flag that can be toggled in
 * place.
 */
package app.signin.model

data class AutoBuyRecordItemVM(
    val theaterId: Int,
    val title: String,
    var isAuto: Boolean
)
