package search.model

/** A drama found through its relation to the searched one; shown like any result item. */
typealias SearchDramaRelationDiscoveryResultItemVM = SearchResultVO
