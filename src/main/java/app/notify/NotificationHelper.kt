package app.notify

/**
 * A posted notification that can be taken down again; CancelReceiver calls [cancel] when the
 * notification's close button is tapped.
 */
interface NotificationHelper {
    fun cancel()
}
