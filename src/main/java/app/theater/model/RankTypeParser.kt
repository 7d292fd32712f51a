/*
 * Maps four exact rank-name strings to codes 1 to 4; any other string returns 0.
 */
package app.theater.model

object RankTypeParser {
    @JvmStatic
    fun parseRankType(rankName: String): Int {
        return when (rankName) {
            "实时热榜" -> 1
            "口碑榜" -> 2
            "热搜榜" -> 3
            "新剧榜" -> 4
            else -> 0
        }
    }
}
