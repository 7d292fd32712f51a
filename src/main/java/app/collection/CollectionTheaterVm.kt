package app.collection

/**
 * One theater row of a collection's theater list.
 */
data class CollectionTheaterVm(
    val id: Int,
    val showAIBadge: Boolean?,
    val coverUrl: String?,
    val name: String?,
    /** "N集全" when finished, else "更新至N集". */
    val updateProgress: String,
    val intro: String,
)
