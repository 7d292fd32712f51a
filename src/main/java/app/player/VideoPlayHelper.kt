/*
 * Helper for the TTVideoEngine player. It builds direct URL sources keyed by codec and URL path
 * and keeps an expiry time in each source's tag. It checks that tag against server time, queues
 * preloads only for unexpired sources, and swaps refreshed play URLs into playlist items. It also
 * caches the H.265 flag from shared preferences and forwards the user id to the app log instance.
 */
package app.player

import android.view.TextureView
import app.log2.logWarn
import com.jz.jzdj.app.LogSwitch
import com.jz.jzdj.app.presenter.ServerTimePresent
import com.jz.jzdj.data.response.PlayUrlBean
import com.lib.common.util.SPUtils
import com.lib.common.util.TimeDateUtils
import com.pandora.common.applog.AppLogWrapper
import com.ss.ttvideoengine.PreloaderURLItem
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.source.DirectUrlSource
import com.ss.ttvideoengine.strategy.source.StrategySource
import java.net.URI
import java.util.concurrent.CountDownLatch

object VideoPlayHelper {
    private val map = HashMap<String, CountDownLatch>()
    /**
     * The stored flag is read only while h265Support is -1 and then cached; only a stored 1 counts
     * as supported.
     */
    val isH265Support: Boolean
        get() {
            if (h265Support == -1) {
                h265Support = SPUtils.getGlobal(0, "IS_SUPPORT_H265") as Int
            }
            return h265Support == 1
        }
    var h265Support = -1

    fun setDisplayFit(engine: TTVideoEngine, playTextureView: TextureView, fullFit: Boolean) {
        engine.setDisplayMode(playTextureView, 3)
        if (fullFit) {
            engine.setDisplayMode(playTextureView, 3)
        } else {
            engine.setDisplayMode(playTextureView, 2)
        }
    }

    @JvmStatic
    fun createDirectSource(
        videoWidth: Int,
        videoHeight: Int,
        url: String,
        size: Int,
        tag: Long
    ): DirectUrlSource {
        // The vid is a codec prefix plus an MD5 of the URL path, so two URLs with the same path
        // but different queries share one vid and cache key.
        val isH265 = url.contains("/h265/")
        val path = try {
            URI(url).path ?: ""
        } catch (e: Exception) {
            ""
        }
        // If the URL cannot be parsed or has an empty path, the whole URL string is hashed
        // instead.
        val accessUri = path.ifEmpty { url }
        val vid = (if (isH265) "H265_" else "H264_") + TTVideoEngine.computeMD5(accessUri)

        return DirectUrlSource.Builder()
            .setVid(vid)
            .addItem(
                DirectUrlSource.UrlItem
                    .Builder()
                    .setUrl(url)
                    .setCacheKey(vid)
                    .build()
            )
            .setTag(tag)
            .build()
    }

    /**
     * Returns 0 when the source is null or its tag is not a Long.
     */
    fun getSourceTag(source: StrategySource?): Long {
        if (source == null) return 0
        return source.tag() as? Long ?: 0
    }

    /**
     * A tag of 0 means no expiry. Otherwise the source counts as expired once server time reaches
     * the tag: tag 5000 and server time 5000 give 0 <= 0.
     */
    fun isSourceExpired(source: StrategySource?): Boolean {
        if (source == null) return false
        val expiredTime = source.tag() as? Long ?: 0L
        if (expiredTime == 0L) return false
        return expiredTime - ServerTimePresent.getServerTime() <= 0
    }

    fun preloadSource(source: DirectUrlSource) {
        var errorInfo: String

        // Expired sources are only logged and never queued for preload.
        if (isSourceExpired(source)) {
            errorInfo = "资源过期"
            logWarn("[preload] result failed. vInfo = ${source.vid()}, error = $errorInfo", "VideoPlay")
        } else {
            val preloaderItem = PreloaderURLItem(source, 2867200)
            preloaderItem.setCallBackListener(
                PreloadCallback(
                    source
                )
            )
            TTVideoEngine.addTask(preloaderItem)
        }
    }

    fun formatTime(l: Long): String {
        // When the expiryUrl switch is on, times show as a clock string; otherwise the raw number
        // is returned.
        return if (LogSwitch.expiryUrl.value) {
            TimeDateUtils.formatClock(l)
        } else {
            l.toString()
        }
    }

    @JvmStatic
    fun logMessage(string: String) {
    }

    /**
     * 替换防盗链
     */
    fun replaceAntiTheftLinks(
        videoItems: ArrayList<VideoItem>?,
        urls: ArrayList<PlayUrlBean>?,
        type: Int
    ): Boolean {
        // Null or empty inputs return false. Any other call returns true, even when no item was
        // updated.
        if (videoItems == null || videoItems.isEmpty() || urls.isNullOrEmpty()) {
            return false
        }
        var result = 0
        // Type 0 matches items of type 0 or 4 by detail parent id, id and num. Other types match
        // only type 0 items, by recommend parent id and num.
        if (type == 0) { // 短剧页面内容
            for (item in videoItems) {
                if (item.type != 0 && item.type != 4) continue
                // If several URLs match, the first in urls wins; items with no match keep their
                // old source.
                val updatedLink: PlayUrlBean? = urls.firstOrNull {
                    item.detailItem?.parent_id == it.theaterParentId &&
                            item.detailItem?.id == it.theaterId &&
                            item.detailItem?.num == it.theaterNum
                }
                if (updatedLink != null) {
                    item.source = updatedLink.generalSourceByBean()
                    result++
                }
            }
        } else {
            for (item in videoItems) {
                if (item.type != 0) continue
                val updatedLink: PlayUrlBean? = urls.firstOrNull {
                    item.recommendItem?.parent_id == it.theaterParentId &&
                            item.recommendItem?.num == it.theaterNum
                }
                if (updatedLink != null) {
                    item.source = updatedLink.generalSourceByBean()
                    result++
                }
            }
        }
        logMessage("更新播放列表中的链接完成：更新了 $result 个")
        if (result == 0) {
            logWarn("替换防盗链异常:源数据没有更新${videoItems.size}:${urls.size}", "VideoPlay")
        }
        return true
    }

    fun setUserUniqueId(str: String?) {
        // A null id is ignored, and any exception from the app log instance is printed rather than
        // thrown.
        str?.let {
            try {
                AppLogWrapper.getAppLogInstance()?.apply {
                    setUserUniqueID(it)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun preload(source: DirectUrlSource) = preloadSource(source)

    /**
     * The expiry value becomes the source's tag, which getSourceTag and isSourceExpired read
     * later.
     */
    fun createVideoSource(parentId: Int, theaterId: Int, url: String, num: Int, expiry: Long) =
        createDirectSource(parentId, theaterId, url, num, expiry)
}
