package adhandler

/**
 * The can-not-scroll detail ad's handler: told when the ad's view is clicked and when it shows.
 */
interface CanNotScrollClickHandler {
    fun onClick()

    fun onShow()
}
