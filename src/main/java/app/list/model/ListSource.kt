/*
 * Paged list contract: refresh, load more, check for more, read items.
 */
package app.list.model

interface ListSource {

    fun loadMore()

    fun refresh()

    fun hasMore(): Boolean

    fun getItems(): MutableList<out Any>?
}
