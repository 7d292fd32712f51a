// Stand-in for the danmaku library's filters (com.kuaishou.akdanmaku), which are not served. A filter
// answers true for an item that must not be shown.
package com.kuaishou.akdanmaku.ecs.component.filter

import com.kuaishou.akdanmaku.data.DanmakuItemData

abstract class DanmakuFilter(val filterParams: Int) {
    abstract fun filter(item: DanmakuItemData, currentTimeMs: Long): Boolean

    /** Forgets what the filter learnt from earlier items (on seek or new data). */
    open fun reset() {}
}

/** Drops items of the listed modes. */
class TypeFilter : DanmakuFilter(1) {
    private val types = HashSet<Int>()

    fun addFilterItem(type: Int) {
        types.add(type)
    }

    override fun filter(item: DanmakuItemData, currentTimeMs: Long) = item.mode in types
}

/** Keeps only items whose RGB colour is listed; with no colour listed it keeps all. */
class TextColorFilter : DanmakuFilter(2) {
    val filterColor = HashSet<Int>()

    override fun filter(item: DanmakuItemData, currentTimeMs: Long) =
        filterColor.isNotEmpty() && (item.textColor and 0xFFFFFF) !in filterColor
}

/** Drops items of the listed user ids. */
class UserIdFilter : DanmakuFilter(3) {
    val userIds = HashSet<Long>()

    override fun filter(item: DanmakuItemData, currentTimeMs: Long) = item.userId in userIds
}

/** When enabled, drops items of signed-out senders (user id 0). */
class GuestFilter : DanmakuFilter(4) {
    var enabled = false

    override fun filter(item: DanmakuItemData, currentTimeMs: Long) = enabled && item.userId == 0L
}

/** Drops items whose text the given test blocks. */
class BlockedTextFilter(private val isBlocked: (String) -> Boolean) : DanmakuFilter(5) {
    override fun filter(item: DanmakuItemData, currentTimeMs: Long) = isBlocked(item.content)
}

/** Drops an item whose text was already shown less than [windowMs] before it. */
class DuplicateMergedFilter(private val windowMs: Long = 10_000L) : DanmakuFilter(6) {
    private val lastShown = HashMap<String, Long>()

    override fun filter(item: DanmakuItemData, currentTimeMs: Long): Boolean {
        val last = lastShown[item.content]
        if (last != null && item.position - last in 0 until windowMs) return true
        lastShown[item.content] = item.position
        return false
    }

    override fun reset() = lastShown.clear()
}
