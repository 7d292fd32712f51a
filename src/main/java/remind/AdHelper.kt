package remind

/**
 * What a sign-in dialog tells its view model after a sign-in: whether the calendar reminder for
 * the sign-in is already set (then the dialog says "come back tomorrow" instead of offering it).
 * Null or false counts as not set.
 */
interface AdHelper {
    suspend fun checkCalendarRemindOpenByTitle(): Boolean?
}
