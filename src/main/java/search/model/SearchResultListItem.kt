package search.model

/** A row of the search result list; the same type as [SearchListItem]. */
typealias SearchResultListItem = SearchListItem
