package ad.loader

/**
 * 激励广告统一任务参数实体
 */
data class RewardAdParams(
    val adTask :Int,
    val slot: Int,
)
