package app.player

import android.view.View
import com.jz.ad.core.model.AbstractAd
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.ss.ttvideoengine.source.DirectUrlSource

/**
 * One page of a vertical player list: an episode with its play source and cover, an ad slot or a
 * placeholder. [itemType] 0 is an episode of the recommend feed, 4 an episode of a theater's
 * detail, 1 an ad slot, 2 an ad slot that can't be slid past until its countdown ends, 100 the
 * trailing placeholder. Pages written against other versions of this
 * class read the same values under other names (type/viewType, theaterItem/detailItem/episode,
 * bean/recommendBean, cover/coverUrl, source/playSource, ad/nativeAd, notScrollAd/notScrollDrawAd,
 * scrollType/adType); the ad pages call it AdViewState.
 */
open class VideoItem(
    @JvmField var source: DirectUrlSource?,
    var coverUrl: String?,
    @JvmField var itemType: Int
) {
    /** The episode of a theater's detail list. */
    @JvmField var theaterItem: TheaterDetailItemBean? = null

    /** The recommend-feed video of this page. */
    var bean: RecommendVideoBean? = null

    var screenShowMode: Int = 0

    /** The ad bound to this slot, once loaded. */
    var ad: AbstractAd<*>? = null

    /** Set while an ad load for this slot is running. */
    var adLoading: Any? = null

    var adView: View? = null

    var adShown = false

    var adLoaded = false

    /** The draw (full-screen feed) ad bound to this page, once loaded. */
    var drawAd: AbstractAd<*>? = null

    /** The draw ad that can't be scrolled past (shown until its countdown ends), once loaded. */
    var notScrollAd: AbstractAd<*>? = null

    /** How the page's draw ad may be left: 2 is "not scrollable" (reported as notscroll). */
    var scrollType: Int = 0

    var notScrollDrawAd: AbstractAd<*>?
        get() = notScrollAd
        set(value) { notScrollAd = value }

    var adType: Int
        get() = scrollType
        set(value) { scrollType = value }

    var type: Int
        get() = itemType
        set(value) { itemType = value }

    var viewType: Int
        get() = itemType
        set(value) { itemType = value }

    var playSource: DirectUrlSource?
        get() = source
        set(value) { source = value }

    var cover: String?
        get() = coverUrl
        set(value) { coverUrl = value }

    var detailItem: TheaterDetailItemBean?
        get() = theaterItem
        set(value) { theaterItem = value }

    val theater: TheaterDetailItemBean? get() = theaterItem

    val episode: TheaterDetailItemBean? get() = theaterItem

    val itemBean: TheaterDetailItemBean? get() = theaterItem

    val theaterBean: TheaterDetailItemBean? get() = theaterItem

    var recommendBean: RecommendVideoBean?
        get() = bean
        set(value) { bean = value }

    var recommendItem: RecommendVideoBean?
        get() = bean
        set(value) { bean = value }

    var nativeAd: AbstractAd<*>?
        get() = ad
        set(value) { ad = value }

    /** The detail episode as the detail player page names it. */
    var mediaInfo: TheaterDetailItemBean?
        get() = theaterItem
        set(value) { theaterItem = value }

    /** Whether the list may be scrolled away from this page (false until its ad's countdown ends). */
    var canScroll: Boolean = false

    /** Set while scrolling away from this ad page is blocked. */
    var isLocked: Boolean = false

    /** Set once the page's ad lock was dealt with, so it is not set up again. */
    var isHandled: Boolean = false

    fun isAdItem(): Boolean = itemType == 1 || itemType == 2

    /** A page (an ad counting down) whose scroll lock is still on. */
    fun isAdPending(): Boolean = isLocked

    /** An episode page that has a source to play. */
    fun isPlayable(): Boolean = (itemType == 0 || itemType == 4) && source != null

    /** The source's expiry time (its tag) has passed on the server clock. */
    fun isExpired(): Boolean = VideoPlayHelper.isSourceExpired(source)

    /** An expired source must be fetched again before it plays. */
    fun needsReload(): Boolean = isExpired()

    fun itemTag(): String = "type=$itemType vid=${source?.vid()} num=${theaterItem?.num}"
}
