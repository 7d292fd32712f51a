package app.listener

/** The activities of the start-up path (cold and hot splash, the link relay page). */
object StartupActivities {
    val activities: List<String> = listOf("SplashActivity", "HotSplashActivity", "MiddleActivity")
}
