package app.statusview

import status.CollectionCallback

/** Retry of a status view: its refresh callback ([CollectionCallback.onRefresh]) runs [onRetry]. */
interface OnRetryListener : CollectionCallback {
    fun onRetry()

    override fun onRefresh() = onRetry()
}
