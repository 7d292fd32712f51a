package adhandler

/**
 * Handles a click on an ad's "open VIP" button.
 */
interface OpenVipClickHandler {
    fun onClick()
}
