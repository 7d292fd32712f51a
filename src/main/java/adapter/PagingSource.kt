/*
 * Describes a paged source: check for more, load next, refresh, read items.
 */
package adapter

/**
 * 分页数据源
 */
interface PagingSource {
    fun hasMore(): Boolean
    fun loadNext()
    fun refresh()
    fun getItems(): List<Any>?
}
