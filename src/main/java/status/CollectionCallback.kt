package status

/**
 * Retry callback of a status view: runs when its retry button is tapped.
 */
fun interface CollectionCallback {
    fun onRefresh()
}
