/*
 * Search list row holding only a tip text with a fixed default.
 */
package search.model

data class NoMoreTipItemVO(
    val tip: String = "以上为全部搜索结果",
) : SearchListItem
