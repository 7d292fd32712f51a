package k5

/** Styles of the ad-unlock dialog on the drama player page. */
object DialogStyle {
    /** The user is logged in: the dialog unlocks through the ad directly. */
    const val LOGIN = 1
}
