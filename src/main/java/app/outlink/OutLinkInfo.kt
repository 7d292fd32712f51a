/*
 * Turns an external-link record into a router URL. A positive setId gives the collection detail
 * route. Failing that, a positive welfarePageSource gives the welfare route. Otherwise the
 * play-detail route is built, keyed by theaterParentId. hasTarget gates all three branches.
 */
package app.outlink

import com.lib.base_module.router.RouterJump

/**
 * 外链信息
 *
 * @param theaterParentId 剧集ID
 * @param setId 合集ID
 * @param schema 外链跳转的schema
 * @param source 外链来源
 * @param welfarePageSource 福利页来源
 * @param refreshTime 有效期截止时间（0 为长期有效）
 */
data class OutLinkInfo(
    val theaterParentId: Int = 0,
    val setId: Int = 0,
    val schema: String = "",
    val source: Int = 0,
    val welfarePageSource: Int = 0,
    // 有效期截止时间，0 为长期有效
    val refreshTime: Long = 0
) {

    /**
     * 检查是否有跳转目标
     */
    val hasTarget: Boolean
        get() = setId > 0 || theaterParentId > 0 || welfarePageSource > 0

    /**
     * 提取跳转URL
     * @return 跳转URL或空字符串（无跳转目标时）
     */
    fun getJumpUrl(): String {
        // With setId, theaterParentId and welfarePageSource all zero or negative, the result is an
        // empty string, not null.
        if (!hasTarget) return ""
        return when {
            // setId takes precedence: with setId = 5 and welfarePageSource = 2, the collection
            // route is built and the welfare one is ignored.
            setId > 0 -> {
                // 合集外链
                val collectedFromType = when (source) {
                    // source 0 maps to "2", 1 to "3", and any other value to "1".
                    0 -> "2"
                    1 -> "3"
                    else -> "1"
                }
                RouterJump.getRouteURL(
                    "/app/collectionDetails",
                    mapOf(
                        "collection_id" to setId.toString(),
                        "collected_parent_id" to theaterParentId.toString(),
                        "collection_from_type" to collectedFromType
                    )
                )
            }

            welfarePageSource > 0 -> {
                RouterJump.getRouteURL("/app/welfare", mapOf("page_source" to welfarePageSource.toString()))
            }

            else -> {
                // Reached only with theaterParentId > 0, since hasTarget passed and both branches
                // above failed. For example, source = 1 gives from_type "29", and a source of 5
                // gives "0".
                val fromType = when (source) {
                    0 -> "46"
                    1 -> "29"
                    else -> "0"
                }
                RouterJump.getRouteURL(
                    "/home/playDetail",
                    mapOf(
                        "theater_id" to theaterParentId.toString(),
                        "from_type" to fromType
                    )
                )
            }
        }
    }
}
