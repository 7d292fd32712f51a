/*
 * Draws up to two small overlay images on top of the view's normal content: a tag image placed in
 * a chosen corner, and an "ai" image placed by ClampedSize with an offset. Each distinct source
 * object is loaded once through Glide on the IO dispatcher and kept in process-wide maps. Views
 * that need a source whose load is already running join a waiting set and are redrawn when that
 * load completes on the main thread. Callers bind a source with bindTag or bindAiTag, and onDraw
 * then either starts or joins a load, or scales and draws the cached bitmap.
 */
package com.jz.jzdj.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import com.bumptech.glide.Glide
import app.share.ClampedSize
import com.lib.base_module.util.BitmapUtils
import com.lib.common.ext.getMainScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import utils.dpToPxInt

class TagImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : androidx.appcompat.widget.AppCompatImageView(context, attrs) {

    companion object {
        // Shared by all views: loaded bitmaps per source, and views waiting on a load in progress.
        private val bitmapCache = mutableMapOf<Any, Bitmap>()
        private val loadingTags = mutableMapOf<Any, MutableSet<TagImageView>>()

        /**
         * Same roles as the two maps above, but for the ai source, so a load or cache entry in one
         * pair never satisfies the other.
         */
        private val aiBitmapCache = mutableMapOf<Any, Bitmap>()
        private val aiLoadingTags = mutableMapOf<Any, MutableSet<TagImageView>>()
    }

    /**
     * Source of the corner tag and its key in both shared maps; null draws no tag.
     */
    private var tag: Any? = null
    /**
     * Per-view scaled copy of the shared bitmap, built lazily in onDraw and cleared only by
     * rebinding.
     */
    private var scaledBitmap: Bitmap? = null
    private var aiTag: Any? = null
    /**
     * The ai sizes and offset are held in pixels, converted from dp at bind time.
     */
    private var aiWidth = 0
    private var aiHeight = 0
    private var aiOffset = 0
    private var aiScaledBitmap: Bitmap? = null
    /**
     * Target size in pixels handed to BitmapUtils.scaleBitmap; defaults to 10 dp until bindTag
     * sets it.
     */
    private var tagSize = 10.dpToPxInt()
    private var gravity: TagGravity = TagGravity.TOP_LEFT
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * tagSize is in dp. Leaving the old source's waiting set stops a pending load from redrawing
     * this view for a tag it no longer shows. Joining the new source's set happens in onDraw, not
     * here.
     */
    fun bindTag(tag: Any?, tagSize: Int, gravity: TagGravity = TagGravity.TOP_LEFT) {
        loadingTags[this.tag]?.remove(this)
        scaledBitmap = null
        this.tag = tag
        this.tagSize = tagSize.dpToPxInt()
        this.gravity = gravity
        postInvalidate()
    }

    /**
     * Works like bindTag, except that the offset is always 4 dp.
     */
    fun bindAiTag(aiWidth: Int, aiHeight: Int, aiTag: String?) {
        aiLoadingTags[this.aiTag]?.remove(this)
        aiScaledBitmap = null
        this.aiTag = aiTag
        this.aiWidth = aiWidth.dpToPxInt()
        this.aiHeight = aiHeight.dpToPxInt()
        this.aiOffset = 4.dpToPxInt()
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val tag = tag
        if (tag != null) {
            val cachedBitmap = bitmapCache[tag]
            if (cachedBitmap == null) {
                val loadingTags = TagImageView.loadingTags[tag]
                // The first view to miss the cache starts the load and is its only waiter; views
                // that miss later join at the else branch.
                if (loadingTags == null) {
                    TagImageView.loadingTags[tag] = mutableSetOf(this)
                    getMainScope().launch(Dispatchers.IO) {
                        // Glide's submit returns a blocking future. runInterruptible lets
                        // coroutine cancellation interrupt the get, and withTimeoutOrNull yields
                        // null after 5000 ms.
                        val futureTarget = Glide.with(context).asBitmap().load(tag).submit()
                        val bitmap = try {
                            withTimeoutOrNull(5000) {
                                runInterruptible { futureTarget.get() }
                            }
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            null
                        }
                        if (bitmap == null) {
                            // On timeout or error the still-running Glide request is cancelled.
                            futureTarget.cancel(true)
                        }
                        // Both maps are changed only on the main thread, where onDraw also reads
                        // them. The entry is removed even after a failure, so the next onDraw of a
                        // view bound to that source starts a new attempt; failed waiters are not
                        // redrawn.
                        withContext(Dispatchers.Main) {
                            if (bitmap != null) {
                                bitmapCache[tag] = bitmap
                                TagImageView.loadingTags[tag]?.forEach {
                                    it.postInvalidate()
                                }
                            }
                            TagImageView.loadingTags.remove(tag)
                        }
                    }
                } else {
                    loadingTags.add(this)
                }
            } else {
                var scaledBitmap = scaledBitmap
                if (scaledBitmap == null) {
                    scaledBitmap = BitmapUtils.scaleBitmap(cachedBitmap, 0, tagSize, true)
                    this.scaledBitmap = scaledBitmap
                }
                // The content area excludes padding, and the offset is 0. The returned x and y
                // serve as the right and bottom positions.
                val (x, y) = ClampedSize.computePaddedSize(
                    (width - paddingLeft - paddingRight).toFloat(),
                    (height - paddingTop - paddingBottom).toFloat(),
                    scaledBitmap.width.toFloat(),
                    scaledBitmap.height.toFloat(),
                    0f
                )
                val finalOffset = x to y
                // Example: TOP_RIGHT takes x horizontally and 0 vertically; BOTTOM_LEFT takes 0
                // and y.
                val finalX = when(gravity) {
                    TagGravity.TOP_LEFT -> 0f
                    TagGravity.TOP_RIGHT -> finalOffset.first
                    TagGravity.BOTTOM_LEFT -> 0f
                    TagGravity.BOTTOM_RIGHT -> finalOffset.first
                }
                val finalY = when(gravity) {
                    TagGravity.TOP_LEFT -> 0f
                    TagGravity.TOP_RIGHT -> 0f
                    TagGravity.BOTTOM_LEFT -> finalOffset.second
                    TagGravity.BOTTOM_RIGHT -> finalOffset.second
                }
                // Adding the left and top padding turns content-area coordinates into view
                // coordinates.
                canvas.drawBitmap(scaledBitmap, finalX + paddingLeft, finalY + paddingTop,
                    paint
                )
            }
        }
        // The ai branch repeats the loading path above, using its own maps.
        val aiTag = aiTag
        if (aiTag != null) {
            val cachedAiBitmap = aiBitmapCache[aiTag]
            if (cachedAiBitmap == null) {
                val loadingTags = aiLoadingTags[aiTag]
                if (loadingTags == null) {
                    TagImageView.aiLoadingTags[aiTag] = mutableSetOf(this)
                    getMainScope().launch(Dispatchers.IO) {
                        val futureTarget = Glide.with(context).asBitmap().load(aiTag).submit()
                        val bitmap = try {
                            withTimeoutOrNull(5000) {
                                runInterruptible { futureTarget.get() }
                            }
                        } catch (e: CancellationException) {
                            throw e
                        } catch (e: Exception) {
                            null
                        }
                        if(bitmap == null) {
                            futureTarget.cancel(true)
                        }
                        withContext(Dispatchers.Main) {
                            if (bitmap != null) {
                                TagImageView.aiBitmapCache[aiTag] = bitmap
                                aiLoadingTags[aiTag]?.forEach {
                                    it.postInvalidate()
                                }
                            }
                            aiLoadingTags.remove(aiTag)
                        }
                    }
                } else {
                    loadingTags.add(this)
                }
            } else {
                var scaledBitmap = aiScaledBitmap
                if (scaledBitmap == null) {
                    // The ai bitmap is scaled to both bound dimensions, with the last flag false,
                    // unlike the single-size call for the tag.
                    scaledBitmap =
                        BitmapUtils.scaleBitmap(cachedAiBitmap, aiWidth, aiHeight, false)
                    aiScaledBitmap = scaledBitmap
                }
                // There is no gravity here: both returned coordinates are used directly, computed
                // with aiOffset.
                val (x, y) = ClampedSize.computePaddedSize(
                    (width - paddingLeft - paddingRight).toFloat(),
                    (height - paddingTop - paddingBottom).toFloat(),
                    scaledBitmap.width.toFloat(),
                    scaledBitmap.height.toFloat(),
                    aiOffset.toFloat()
                )
                val finalOffset = x to y

                canvas.drawBitmap(scaledBitmap, finalOffset.first + paddingLeft, finalOffset.second + paddingTop,
                    paint
                )
            }
        }
    }
}
