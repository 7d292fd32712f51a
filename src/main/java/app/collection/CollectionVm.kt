package app.collection

/**
 * A collection as its theater list page shows it: title, theaters and whether the user has
 * collected it.
 */
data class CollectionVm(
    val title: String,
    val theaterSection: List<CollectionTheaterVm>,
    val id: Int,
    val collected: Boolean,
)
