/*
 * Holds CharSequence content, an optional category name and an optional SearchResultItem.
 */
package search.model

import com.jz.jzdj.search.vm.SearchResultItem

data class SearchForecastVM(
    val content: CharSequence,
    val cateName: String?,
    val theater_parent_search_data: SearchResultItem?,
)
