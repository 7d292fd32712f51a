/*
 * Search list row holding an optional SearchDramaRelationDiscoveryResultItemVM, null by default.
 */
package search.model

data class SimilarDataItemVO(
    val data: SearchDramaRelationDiscoveryResultItemVM? = null,
) : SearchListItem
