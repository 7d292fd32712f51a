package drama

/**
 * State of the drama player page shared with event reports: the id of the theater on screen, as
 * text ("null" when the page has none).
 */
object ShortVideoEvent {
    @JvmStatic
    var theaterId: String = "null"
}
