package app.notify

/** A notification that can be taken down (the close button's receiver calls [cancel]). */
interface NotificationHelper {
    fun cancel()
}
