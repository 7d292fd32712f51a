/*
 * Turns a SearchResultItem into the flat SearchResultVO held by SearchDataItemVO. The factory
 * replaces null strings with empty ones, keeps up to two class tags and picks one VIP tag picture.
 * It also converts the zero-based index into a one-based statPosition, so index 0 gives 1.
 */
package search.model

import com.jz.jzdj.log.expose.ExposeEventHelper
import com.jz.jzdj.search.vm.SearchResultItem
import com.jz.jzdj.search.vm.VipTag

data class SearchResultVO(
    val id: String,
    val cover: String,
    val title: String,
    val tags: ArrayList<String>,
    val intro: String,
    val playNum: String,
    val scoreNum: String,
    val statPosition: Int,
    val vipTagUrl: String?,
    val highLight: List<String>?,
    val pvStr: String,
    val isShowAiIcon: Boolean?
) {
    /**
     * A body property, so it is outside equals and hashCode, and each copy builds a fresh helper.
     */
    val exposeHelper = ExposeEventHelper()

    object SearchResultVOFactory {
        fun create(item: SearchResultItem, index: Int): SearchResultVO {
            return SearchResultVO(
                id = item.id.orEmpty(),
                cover = item.coverUrl.orEmpty(),
                title = item.title.orEmpty(),
                // at most two tags are kept
                tags = ArrayList<String>().also {
                    // Null classes leave the list empty, and a null class name is kept as "", so
                    // [null, "A", "B"] gives ["", "A"].
                    item.classes?.forEach { c ->
                        if (it.size < 2) {
                            it.add(c.orEmpty())
                        }
                    }
                },
                intro = item.introduction.orEmpty(),
                playNum = item.pvStr,
                scoreNum = item.scoreStr,
                statPosition = index + 1,
                // the last tag with a non-empty picture wins
                vipTagUrl = item.tags?.let { list ->
                    var result: String? = null
                    list.forEach { tag: VipTag? ->
                        if (tag?.picture.isNullOrEmpty().not()) {
                            result = tag?.picture
                        }
                    }
                    // Stays null when tags is null or no tag has a non-empty picture, so vipTagUrl
                    // is then null.
                    result
                }?.takeIf { it.isNullOrEmpty().not() },
                highLight = item.highLight,
                pvStr = item.pvStr,
                isShowAiIcon=item.isShowAiIcon
            )
        }
    }
}
