package adunlock

/**
 * The ad-unlock limits of the theater last opened in the player, taken from the detail's
 * ad_unlock_times_config (missing fields: 0, 2, 4 and 0).
 */
object AdUnlockTimes {
    /** adUnlockTimesRefreshPerday. */
    @JvmField
    var refreshPerDay = 0

    /** adUnlockTimesFirstLevel. */
    @JvmField
    var firstLevelTimes = 2

    /** adUnlockTimesSecondLevel. */
    @JvmField
    var secondLevelTimes = 4

    /** ad_unlock_times_count_down. */
    @JvmField
    var countDown = 0
}
