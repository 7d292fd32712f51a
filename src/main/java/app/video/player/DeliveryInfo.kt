package app.video.player

/**
 * The episode range the ad-unlock dialog of the drama player page offers to unlock: the theater,
 * the episode on screen and how many episodes one ad unlocks.
 */
data class DeliveryInfo(
    val theaterId: Int,
    val episodeId: Int,
    val episodeNum: Int,
    val unlockNum: Int,
)
