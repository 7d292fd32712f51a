/*
 * Search list row wrapping one SearchResultVO as its data.
 */
package search.model

data class SearchDataItemVO(
    val data: SearchResultVO
) : SearchListItem
