package app.misc

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.SystemClock
import com.bumptech.glide.load.engine.GlideException
import com.jz.dldj.R
import com.jz.jzdj.ui.view.TagImageView
import java.io.File
import utils.getAppContext

/**
 * 封面图的 Glide 预加载与加载封装
 */
object CoverPreloader {

    /**
     * Both maps are keyed by URL and touched only while holding lock.
     */
    val preloadCoverMap = HashMap<String, e1.c_2<File>>()
    private val preloadFeedMap = HashMap<String, f1.i_2<Drawable>>()
    val lock = byteArrayOf()

    /**
     * Entries are handed back to Glide one by one before each map is cleared, all under lock.
     */
    fun clearPreloads() {
        synchronized(lock) {
            preloadCoverMap.values.forEach {
                val appContext = getAppContext()
                com.bumptech.glide.c_2.b(appContext)
                    .f(appContext).l(it)
            }
            preloadCoverMap.clear()
            preloadFeedMap.values.forEach {
                val appContext = getAppContext()
                com.bumptech.glide.c_2.b(appContext)
                    .f(appContext).l(it)
            }
            preloadFeedMap.clear()
        }
    }

    /**
     * Keeps entries whose URL is in urls, removing the rest through the iterator during the scan.
     * contains on an ArrayList is linear, so cost grows with both sizes.
     */
    fun clearPreloadsExcept(urls: ArrayList<String>) {
        synchronized(lock) {
            val cIter = preloadCoverMap.entries.iterator()
            while (cIter.hasNext()) {
                val e = cIter.next()
                if (!urls.contains(e.key)) {
                    val appContext = getAppContext()
                    com.bumptech.glide.c_2.b(appContext)
                        .f(appContext).l(e.value)
                    cIter.remove()
                }
            }
            val fIter = preloadFeedMap.entries.iterator()
            while (fIter.hasNext()) {
                val e = fIter.next()
                if (!urls.contains(e.key)) {
                    val appContext = getAppContext()
                    com.bumptech.glide.c_2.b(appContext)
                        .f(appContext).l(e.value)
                    fIter.remove()
                }
            }
        }
    }

    private fun buildRequestOptions(context: Context, circle: Boolean): e1.g {
        val metrics = context.resources.displayMetrics
        // Two thirds of the screen in each dimension, floored at 1 px; 1080x2400 gives 720x1600.
        val targetWidth = (metrics.widthPixels * 2 / 3).takeIf { it >= 1 } ?: 1
        val targetHeight = (metrics.heightPixels * 2 / 3).takeIf { it >= 1 } ?: 1

        val transform = if (circle) {
            w0.n_2()
        } else {
            w0.i_2()
        }

        return e1.g().B(transform, true).e(
                p0.f.c
            ).p(
                targetWidth, targetHeight
            )
    }

    private fun firstNonEmpty(
        original: String?,
        backup: String?
    ): String? {
        // Empty strings count as absent: ("", "b") gives "b", and two empties give null.
        return original?.takeIf { it.isNotEmpty() }
            ?: backup?.takeIf { it.isNotEmpty() }
    }

    /** The key a page's cover is preloaded and kept under: the first non-empty of url and backup, or "". */
    fun coverKey(url: String?, backup: String?): String = firstNonEmpty(url, backup) ?: ""

    fun loadCover(
        view: TagImageView,
        coverUrl: String?,
        backupUrl: String?,
        circle: Boolean
    ) {
        val context = view.context
        // Glide rejects loads started with a destroyed Activity, so none is attempted.
        if (context is Activity && context.isDestroyed) return

        val requestOptions = buildRequestOptions(context, circle)
        val primary = firstNonEmpty(coverUrl, backupUrl)

        var builder = com.bumptech.glide.c_2.b(context).f(context).o(primary)
            .F_2(requestOptions).q(R.color.black)

        // The fallback is attached only for a non-empty backup that differs from the primary, so a
        // backup that became the primary isn't requested twice.
        if (!backupUrl.isNullOrEmpty() && backupUrl != primary) {
            builder = builder.J(
                com.bumptech.glide.c_2.b(context).f(context).o(backupUrl).F_2(requestOptions)
            )
        }

        builder.K(view)
    }

    fun preloadCover(
        url: String?,
        circle: Boolean
    ) {
        if (url.isNullOrEmpty()) return
        synchronized(lock) {
            // A running preload for the URL is kept; a finished or failed entry is dropped so a
            // new one can start.
            val request = preloadFeedMap[url]?.request
            if (request != null && request.isRunning) {
                return
            } else {
                preloadFeedMap.remove(url)
            }
        }

        SystemClock.elapsedRealtime()
        val appContext = getAppContext()
        val builder = com.bumptech.glide.c_2
            .b(appContext)
            .f(appContext)
            .o(url)
            .F_2(
                buildRequestOptions(
                    getAppContext(), circle
                )
            )
        // Both callbacks remove the URL, so an entry lives only while its request is in flight.
        val preloadBuilder =
            builder.M(object : e1.f<Drawable> {
                override fun f(resource: Drawable?) {
                    synchronized(lock) {
                        preloadFeedMap.remove(url)
                    }
                }

                override fun g(e: GlideException?) {
                    synchronized(lock) {
                        preloadFeedMap.remove(url)
                    }
                }
            })
        val preloadTarget = f1.g<Drawable>(preloadBuilder.D)
        preloadBuilder.L(preloadTarget, null, preloadBuilder, i1.d_2.a)
        // Stored only if the request hasn't completed. A synchronous completion has already run
        // the removal, and adding afterwards would leave an entry nothing removes.
        synchronized(lock) {
            val targetRequest = preloadTarget.c
            if (targetRequest == null || !targetRequest.isComplete) {
                preloadFeedMap[url] = preloadTarget
            }
        }
    }
}
