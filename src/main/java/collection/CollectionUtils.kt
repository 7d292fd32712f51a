package collection

/** List helpers. */
object CollectionUtils {
    /** A read-only list of [items], in order. */
    @JvmStatic
    fun <T> asList(vararg items: T): List<T> = items.toList()
}
