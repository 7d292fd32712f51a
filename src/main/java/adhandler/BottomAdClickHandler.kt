package adhandler

/**
 * The detail page's bottom ad handler: told when the ad's image or video view is clicked.
 */
interface BottomAdClickHandler {
    fun onClick()
}
