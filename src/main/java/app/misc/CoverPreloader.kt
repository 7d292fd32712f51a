/*
 * Loads cover images into a TagImageView with Glide and warms Glide's caches for covers before
 * they are shown. preloadCover and loadCover build their options from one recipe, so a preloaded
 * cover and a later display ask Glide for the same size and transform. Pending preload targets
 * live in maps keyed by URL, and every access to them holds a shared lock. Preload listeners drop
 * their own entry when the request finishes. The clear methods cancel any remaining targets
 * through Glide before removing them from the maps.
 */
package app.misc

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.SystemClock
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.FutureTarget
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.jz.dldj.R
import com.jz.jzdj.ui.view.TagImageView
import java.io.File
import utils.getAppContext

/**
 * 封面图的 Glide 预加载与加载封装
 */
object CoverPreloader {

    /**
     * Cover targets keyed by URL; in this object they are only cancelled through Glide and
     * removed, always under lock.
     */
    val preloadCoverMap = HashMap<String, FutureTarget<File>>()
    /**
     * Preload targets still in flight, keyed by URL; an entry leaves when its request succeeds or
     * fails, or when it is cleared.
     */
    private val preloadFeedMap = HashMap<String, Target<Drawable>>()
    /**
     * Monitor held for every read and write of either map in this object, including inside the
     * preload listener callbacks.
     */
    val lock = byteArrayOf()

    fun clearPreloads() {
        synchronized(lock) {
            preloadCoverMap.values.forEach {
                val appContext = getAppContext()
                Glide.with(appContext).clear(it)
            }
            preloadCoverMap.clear()
            preloadFeedMap.values.forEach {
                val appContext = getAppContext()
                Glide.with(appContext).clear(it)
            }
            preloadFeedMap.clear()
        }
    }

    /**
     * Keeps only entries whose URL is in urls; the explicit iterator lets entries be removed
     * during the loop. Example: urls [a] with map keys a and b clears and removes b.
     */
    fun clearPreloadsExcept(urls: ArrayList<String>) {
        synchronized(lock) {
            val cIter = preloadCoverMap.entries.iterator()
            while (cIter.hasNext()) {
                val e = cIter.next()
                if (!urls.contains(e.key)) {
                    val appContext = getAppContext()
                    Glide.with(appContext).clear(e.value)
                    cIter.remove()
                }
            }
            val fIter = preloadFeedMap.entries.iterator()
            while (fIter.hasNext()) {
                val e = fIter.next()
                if (!urls.contains(e.key)) {
                    val appContext = getAppContext()
                    Glide.with(appContext).clear(e.value)
                    fIter.remove()
                }
            }
        }
    }

    private fun buildRequestOptions(context: Context, circle: Boolean): RequestOptions {
        val metrics = context.resources.displayMetrics
        // Glide's override needs positive sizes, so each side is two thirds of the screen with a
        // floor of 1; a 1080x2400 screen gives 720x1600.
        val targetWidth = (metrics.widthPixels * 2 / 3).takeIf { it >= 1 } ?: 1
        val targetHeight = (metrics.heightPixels * 2 / 3).takeIf { it >= 1 } ?: 1

        val transform = if (circle) {
            CircleCrop()
        } else {
            CenterCrop()
        }

        return RequestOptions().transform(transform).diskCacheStrategy(
                DiskCacheStrategy.DATA
            ).override(
                targetWidth, targetHeight
            )
    }

    /**
     * Example: an empty original with backup "b" gives "b"; null with an empty backup gives null.
     */
    private fun firstNonEmpty(
        original: String?,
        backup: String?
    ): String? {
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
        // Glide.with throws for a destroyed Activity, so the load is skipped in that case.
        if (context is Activity && context.isDestroyed) return

        val requestOptions = buildRequestOptions(context, circle)
        val primary = firstNonEmpty(coverUrl, backupUrl)

        var builder = Glide.with(context).load(primary)
            .apply(requestOptions).placeholder(R.color.black)

        // The backup becomes an error fallback only when it is non-empty and differs from what was
        // loaded; if coverUrl was empty, primary already is the backup.
        if (!backupUrl.isNullOrEmpty() && backupUrl != primary) {
            builder = builder.error(
                Glide.with(context).load(backupUrl).apply(requestOptions)
            )
        }

        builder.into(view)
    }

    fun preloadCover(
        url: String?,
        circle: Boolean
    ) {
        if (url.isNullOrEmpty()) return
        synchronized(lock) {
            // A still-running request for this URL means a preload is already in flight, so
            // nothing new starts; a finished or missing entry is dropped before starting again.
            val request = preloadFeedMap[url]?.request
            if (request != null && request.isRunning) {
                return
            } else {
                preloadFeedMap.remove(url)
            }
        }

        SystemClock.elapsedRealtime()
        // Using the application context keeps the preload independent of any Activity lifecycle.
        val appContext = getAppContext()
        val builder = Glide
            .with(appContext)
            .load(url)
            .apply(
                buildRequestOptions(
                    getAppContext(), circle
                )
            )
        val preloadBuilder =
            builder.listener(object : RequestListener<Drawable> {
                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    synchronized(lock) {
                        preloadFeedMap.remove(url)
                    }
                    // Returning false lets Glide continue its normal handling after the entry has
                    // been removed.
                    return false
                }

                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    synchronized(lock) {
                        preloadFeedMap.remove(url)
                    }
                    return false
                }
            })
        val preloadTarget = preloadBuilder.preload()
        synchronized(lock) {
            val targetRequest = preloadTarget.request
            // The listener may already have fired before this point and removed the entry; storing
            // only an incomplete target keeps finished requests out of the map.
            if (targetRequest == null || !targetRequest.isComplete) {
                preloadFeedMap[url] = preloadTarget
            }
        }
    }
}
