/*
 * Keeps danmaku item lists in memory per video id, each valid for three minutes. putCachedItems
 * stamps a list with the current time. getCachedItems returns the list only while it is fresh and
 * evicts it once stale. insert appends one item by going through both. The backing HashMap is
 * unsynchronized, and all three methods are marked for the main thread.
 */
package app.danmaku.cache

import androidx.annotation.MainThread
import app.time.TimestampFormatter
import com.kuaishou.akdanmaku.data.DanmakuItemData
import com.lib.common.util.TimeDateUtils

object DanmakuCache {

    class CacheEntry(
        val timestamp: Long,
        val items: List<DanmakuItemData>
    ) {
        override fun toString(): String {
            return "ValidCache(" +
                    "cacheItem=$items, " +
                    "ts=${TimestampFormatter.format(timestamp)}" +
                    ")"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CacheEntry) return false
            // Two entries are equal only when both their item lists and their timestamps match.
            return items == other.items && timestamp == other.timestamp
        }

        override fun hashCode(): Int {
            return items.hashCode() * 31 + timestamp.hashCode()
        }
    }

    /** videoId-cache */
    @JvmField
    val cacheMap: HashMap<Int, CacheEntry> = hashMapOf()

    @JvmStatic
    @MainThread
    fun getCachedItems(videoId: Int): List<DanmakuItemData>? {
        val entry = cacheMap[videoId] ?: return null

        // Example: a list stored at time t still hits at t+180000 ms. At t+180001 the entry is
        // removed and null is returned.
        return if (TimeDateUtils.currentTime() - TimestampFormatter.millis(entry.timestamp) <= 3 * 60 * 1000) {
            entry.items
        } else {
            cacheMap.remove(videoId)
            null
        }
    }

    @JvmStatic
    @MainThread
    fun putCachedItems(videoId: Int, items: List<DanmakuItemData>) {
        // Empty lists are ignored, so any existing entry for that id stays as it was.
        if (items.isEmpty()) return

        cacheMap[videoId] = CacheEntry(TimeDateUtils.currentTime(), items)
    }

    @MainThread
    fun insert(videoId: Int, item: DanmakuItemData) {
        val cachedItems = getCachedItems(videoId) ?: arrayListOf<DanmakuItemData>()
        (cachedItems as MutableList<DanmakuItemData>).add(item)
        putCachedItems(videoId, cachedItems)
    }
}
