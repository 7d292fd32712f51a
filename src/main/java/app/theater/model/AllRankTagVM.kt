/*
 * Tag title with an isLast flag that callers can change after creation.
 */
package app.theater.model

data class AllRankTagVM(val title: String, var isLast: Boolean)
