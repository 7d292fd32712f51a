package bean

/** One "you may like" cell of the search result page; an empty [id] keeps an empty cell. */
data class SearchLikeBean(
    val id: String = "",
    val cover: String? = null,
    val title: String = "",
    val desc: String? = null,
)
