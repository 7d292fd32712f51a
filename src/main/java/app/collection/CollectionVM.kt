/*
 * A titled collection whose mutable list holds its theater entries.
 */
package app.collection

data class CollectionVM(
    val title: String,
    val id: Int,
    val isCollection: Boolean,
    var list: List<CollectionTheaterVM>?
)
