package bean

/** One theater row of the search result list; [tags] fill the row's tag views in order. */
data class SearchResultBean(
    val id: String = "",
    val cover: String? = null,
    val title: String = "",
    val intro: String = "",
    val tags: List<String> = emptyList(),
)
