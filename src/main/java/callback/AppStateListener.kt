package callback

/**
 * Told when the app goes to the foreground and to the background.
 */
interface AppStateListener {
    fun onForeground()

    fun onBackground()
}
