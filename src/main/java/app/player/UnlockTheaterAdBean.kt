/*
 * Immutable value carrying theaterId, dramaId, dramaNum and unlockNum, with data-class equality
 * over all four.
 */
package app.player

data class UnlockTheaterAdBean(
    val theaterId: Int,
    val dramaId: Int,
    val dramaNum: Int,
    val unlockNum: Int
)
