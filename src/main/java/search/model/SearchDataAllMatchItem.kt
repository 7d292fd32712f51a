/*
 * Search list row wrapping one SearchResultAllMatch as its data.
 */
package search.model

data class SearchDataAllMatchItem(
    val data: SearchResultAllMatch
) : SearchListItem
