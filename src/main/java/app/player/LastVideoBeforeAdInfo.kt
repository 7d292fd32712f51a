/*
 * Data-class value whose equality and hashCode ignore the mutable loadCount, because loadCount is
 * declared in the body.
 */
package app.player

data class LastVideoBeforeAdInfo(
    val vid: Int,
    val dramaId: Int,
    val duration: Int,
    val dramaNum: Int,
    val isComplete: Boolean
) {

    var loadCount = 0
}
