package task

/** A today-task result posted to the screens: which kind of task ([type]) and whether it succeeded. */
data class TodayTaskEvent(
    @JvmField val type: Int,
    @JvmField val success: Boolean
)
