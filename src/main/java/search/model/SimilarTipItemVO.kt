/*
 * Search list row holding only a tip text with a fixed default.
 */
package search.model

data class SimilarTipItemVO(
    val tip: String = "为您推荐相似短剧",
) : SearchListItem
