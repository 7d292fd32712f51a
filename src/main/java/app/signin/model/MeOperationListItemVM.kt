/*
 * Holds one entry in the me-page operation list: a title, a type, a cover held as an Int, and a
 * link URL.
 */
package app.signin.model

data class MeOperationListItemVM(
    val title: String,
    val type: String,
    val cover: Int,
    val linkUrl: String
)
