/*
 * Display data for one theater entry shown within a collection.
 */
package app.collection

data class CollectionTheaterVM(
    val imgUrl: String?,
    val title: String?,
    val numLabel: String?,
    val theaterParentId: Int,
    val introduction: String?,
    val isShowAiIcon: Boolean?,
)
