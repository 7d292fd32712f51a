/*
 * Book result fields, all defaulted, so it can be built without arguments.
 */
package search.model

data class SearchResultBookVM(
    val id: Int = 0,
    val cBidStr: String? = null,
    val imgUrl: String? = null,
    val title: String? = null,
    val authorNameStr: String? = null,
    val desc: String? = null,

    val traceIndex: Int = 0,
)
